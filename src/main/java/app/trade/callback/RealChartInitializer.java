package app.trade.callback;

import android.graphics.Color;
import android.graphics.Paint;

import app.theme.ThemeUtil;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import f.d.a.a.c.c_2;
import f.d.a.a.k.d_2;
import f.d.a.a.k.g_2;

public class RealChartInitializer implements Runnable {
    public final TradeRealFragment fragment;

    public RealChartInitializer(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mLineChart.measure(-2, -2);
        float chartWidth = fragment.mLineChart.getViewPortHandler().c();
        float chartHeight = fragment.mLineChart.getViewPortHandler().b();

        // The drag offset is a third of what g_2.e returns for the value from c().
        float middleDragOffsetX = g_2.e(chartWidth) / 3.0f;

        fragment.mLineChart.setDragOffsetX(middleDragOffsetX);
        fragment.mLineChart.o(fragment.entryIndex);
        // f receives the entry before entryIndex, so an entryIndex of 0 passes -1.
        fragment.mLineChart.f(fragment.entryIndex - 1, 0);

        fragment.mLineChart.getDescription().a = true;
        // 描述文字位于内容区右上角
        c_2 description = fragment.mLineChart.getDescription();
        // The position is 120 px left of the content's right edge and 40 px below its top.
        float descriptionX = fragment.mLineChart.getViewPortHandler().b.right - 120;
        float descriptionY = fragment.mLineChart.getViewPortHandler().b.top + 40;
        // An existing position object is updated in place instead of being replaced.
        if (description.h == null) {
            description.h = d_2.b(descriptionX, descriptionY);
        } else {
            description.h.D0 = descriptionX;
            description.h.E0 = descriptionY;
        }
        // These fields are set on every run, so a changed durationLabel shows after the next run.
        fragment.mLineChart.getDescription().g = fragment.durationLabel;
        fragment.mLineChart.getDescription().i = Paint.Align.CENTER;
        fragment.mLineChart.getDescription().d = ThemeUtil.getTypeface(fragment.n());
        fragment.mLineChart.getDescription().f_4 = Color.WHITE;
        fragment.mLineChart.getDescription().a(8.0f);
    }
}
