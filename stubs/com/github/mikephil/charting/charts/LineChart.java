// Stand-in for MPAndroidChart's LineChart (not served by any registry this build reaches): keeps
// its data (Chart says which settings it keeps), draws nothing. Usable in an XML layout.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
