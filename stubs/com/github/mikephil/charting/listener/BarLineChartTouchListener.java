// Stand-in for MPAndroidChart's BarLineChartTouchListener (not served by any registry this build
// reaches): the chart's default touch listener; the stand-in has no gestures, it consumes nothing.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
