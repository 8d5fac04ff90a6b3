// Stand-in for MPAndroidChart's ChartTouchListener (not served by any registry this build
// reaches): the View.OnTouchListener of a chart (it keeps no reference to the chart).
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class ChartTouchListener<T extends Chart<?>> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    public ChartTouchListener(T chart) {
    }

    /**
     * Ignored here; MPAndroidChart stores it.
     */
    public void setLastHighlighted(Highlight high) {
    }
}
