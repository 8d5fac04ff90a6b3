// Stand-in for MPAndroidChart's XAxis (not served by any registry this build reaches): keeps its
// position and settings; nothing is drawn.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxis() {
        super();
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}
