// Stand-in for MPAndroidChart's YAxis (not served by any registry this build reaches): an axis
// whose side and label position are taken and not kept (nothing reads them back); nothing is drawn.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * This stub defines only INSIDE_CHART, not MPAndroidChart's OUTSIDE_CHART.
     */
    public enum YAxisLabelPosition {
        INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency position) {
        super();
    }

    public void setPosition(YAxisLabelPosition pos) {
    }
}
