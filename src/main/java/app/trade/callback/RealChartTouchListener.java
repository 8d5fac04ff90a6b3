/*
 * Chart touch listener that handles no gestures: onTouch returns false for every event, marking it
 * not consumed, so touches through it cause no drag, zoom or highlight.
 */
package app.trade.callback;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import com.github.mikephil.charting.charts.BarLineChartBase;

public class RealChartTouchListener extends ChartTouchListener {
    public RealChartTouchListener(final TradeRealFragment fragment, final BarLineChartBase handler) {
        super(handler);
    }

    /**
     * 禁用图表手势
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
