// Stand-in for MPAndroidChart's MPPointF (not served by any registry this build reaches): a plain
// mutable float point; getInstance makes a new one (no pooling).
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    @Override
    public String toString() {
        return "MPPointF(" + x + ", " + y + ")";
    }
}
