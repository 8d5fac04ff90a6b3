// Stand-in for MPAndroidChart's AxisBase (not served by any registry this build reaches): keeps the
// label count; the other axis settings (the value formatter among them) are taken and not kept
// (nothing reads them back); nothing is drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected int mLabelCount = 6;

    public AxisBase() {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGridColor(int color) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setGridLineWidth(float width) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    /** Label count, kept between 2 and 25. */
    public void setLabelCount(int count) {
        if (count > 25) {
            count = 25;
        }
        if (count < 2) {
            count = 2;
        }
        mLabelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        // force is dropped here, whereas MPAndroidChart keeps it to draw exactly that many labels.
        setLabelCount(count);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setValueFormatter(ValueFormatter f) {
    }
}
