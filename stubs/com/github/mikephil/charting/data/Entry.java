// Stand-in for MPAndroidChart's Entry (not served by any registry this build reaches): one chart
// point, x, y and an optional data object.
package com.github.mikephil.charting.data;

public class Entry {

    private float x = 0f;
    private float y = 0f;
    private Object mData = null;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.mData = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
    }

    /** Same x, same y and the same data object. */
    public boolean equalTo(Entry e) {
        if (e == null) {
            return false;
        }
        if (e.mData != this.mData) {
            return false;
        }
        if (Math.abs(e.x - this.x) > 0.000001f) {
            return false;
        }
        return Math.abs(e.getY() - this.getY()) <= 0.000001f;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
