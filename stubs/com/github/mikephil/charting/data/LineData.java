// Stand-in for MPAndroidChart's LineData (not served by any registry this build reaches): the line
// data sets of a LineChart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super();
    }

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
