/*
 * Runnable that sets up the real fragment's line chart view. It derives a drag offset from the
 * content width, scrolls to mEntryIndex, highlights the entry before it and styles a caption
 * carrying mDurationText. The fragment's mLineChart, mEntryIndex and mDurationText must be set
 * before it runs.
 */
package app.trade.callback;

import android.graphics.Color;
import android.graphics.Paint;

import app.theme.ThemeUtil;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.utils.Utils;

public class RealChartInitializer implements Runnable {
    public final TradeRealFragment fragment;

    public RealChartInitializer(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mLineChart.measure(-2, -2);
        float chartWidth = fragment.mLineChart.getViewPortHandler().contentWidth();

        // The offset is one third of the content width in dp: 720 px at density 2 is 360 dp,
        // giving 120.
        float middleDragOffsetX = Utils.convertPixelsToDp(chartWidth) / 3.0f;

        fragment.mLineChart.setDragOffsetX(middleDragOffsetX);
        fragment.mLineChart.moveViewToX(fragment.mEntryIndex);
        // Highlights the entry one before mEntryIndex in data set index 0.
        fragment.mLineChart.highlightValue(fragment.mEntryIndex - 1, 0);

        fragment.mLineChart.getDescription().setEnabled(true);
        // 描述文字位于内容区右上角
        Description description = fragment.mLineChart.getDescription();
        float descriptionX = fragment.mLineChart.getViewPortHandler().contentRight() - 120;
        float descriptionY = fragment.mLineChart.getViewPortHandler().contentTop() + 40;
        // The first run creates the position; later runs overwrite its coordinates. For example,
        // contentRight 800 and contentTop 10 place the caption at (680, 50).
        if (description.getPosition() == null) {
            description.setPosition(descriptionX, descriptionY);
        } else {
            description.getPosition().x = descriptionX;
            description.getPosition().y = descriptionY;
        }
        fragment.mLineChart.getDescription().setText(fragment.mDurationText);
        fragment.mLineChart.getDescription().setTextAlign(Paint.Align.CENTER);
        fragment.mLineChart.getDescription().setTypeface(ThemeUtil.getTypeface(fragment.requireContext()));
        fragment.mLineChart.getDescription().setTextColor(Color.WHITE);
        fragment.mLineChart.getDescription().setTextSize(8.0f);
    }
}
