/*
 * Sizes the real chart's TradeMarkerView to match mPointCount. The first run creates the marker
 * with the fragment's context and attaches it to mLineChart; every run updates its decimal count
 * and width.
 */
package app.trade.callback;

import app.trade.chart.TradeMarkerView;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment.RealChartHolder;
import com.github.mikephil.charting.utils.Utils;

public final class RealMarkerUpdater implements Runnable {
    public final RealChartHolder holder;

    public RealMarkerUpdater(RealChartHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        RealChartHolder holder = this.holder;
        // The base is a third of the content width plus one pixel, converted to dp and truncated.
        float visibleRange = (holder.fragment.mLineChart.getViewPortHandler().contentWidth() / 3.0f) + 1.0f;
        int t2 = (int) Utils.convertPixelsToDp(visibleRange);
        // For mPointCount of 180, 300 and 600 the width scales by 180 divided by that count; any
        // other value divides by 20. A 150 dp base yields 150, 90, 45 or 7.
        t2 = 180 == holder.fragment.mPointCount ? t2 : 300 == holder.fragment.mPointCount ? (int) (t2 / 1.6666666f) : 600 == holder.fragment.mPointCount ? (int) (t2 / 3.3333333f) : t2 / 20;
        TradeMarkerView mv = (TradeMarkerView) holder.fragment.mLineChart.getMarker();
        if (mv == null) {
            mv = new TradeMarkerView(holder.fragment.requireContext(), holder.fragment.mVariety.decimal);
            mv.setChartView(holder.fragment.mLineChart);
            holder.fragment.mLineChart.setMarker(mv);
        }
        mv.setDecimal(holder.fragment.mVariety.decimal);
        mv.setWidth((int) Utils.convertDpToPixel(t2));
    }
}
