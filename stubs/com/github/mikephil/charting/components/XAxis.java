// Stand-in for MPAndroidChart's XAxis (not served by any registry this build reaches): its
// position is taken and not kept (nothing reads it back); nothing is drawn.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * This stub defines only one of MPAndroidChart's x-axis positions.
     */
    public enum XAxisPosition {
        BOTTOM_INSIDE
    }

    public XAxis() {
        super();
    }

    public void setPosition(XAxisPosition pos) {
    }
}
