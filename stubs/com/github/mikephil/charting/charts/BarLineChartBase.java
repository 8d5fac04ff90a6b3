// Stand-in for MPAndroidChart's BarLineChartBase (not served by any registry this build reaches):
// adds the two y axes, the drag / scale / border / offset settings and the view position
// (moveViewToX) to Chart; touch events go to the chart's touch listener; nothing is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mHighlightPerDragEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mDrawBorders = false;
    protected float mBorderWidth = Utils.convertDpToPixel(1f);
    protected int mBorderColor = Color.BLACK;
    protected float mMinOffset = 15f;
    private float mViewX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mChartTouchListener = new BarLineChartTouchListener(this);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calculateOffsets();
        invalidate();
    }

    /** The content rectangle is the chart minus the minimum offset on each side. */
    @Override
    protected void calculateOffsets() {
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(minOffset, minOffset, minOffset, minOffset);
        mOffsetsCalculated = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (mChartTouchListener == null || mData == null) {
            return false;
        }
        if (!mTouchEnabled) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    // ---- viewport ----

    /** Moves the left side of the visible range to this x value. */
    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    /** The x the view was last moved to, or the smallest x of the data (0 when empty). */
    public float getLowestVisibleX() {
        if (!Float.isNaN(mViewX)) {
            return mViewX;
        }
        return isEmpty() ? 0f : mData.getXMin();
    }

    public void setDragOffsetX(float offset) {
        mViewPortHandler.setDragOffsetX(offset);
    }

    public void setDragOffsetY(float offset) {
        mViewPortHandler.setDragOffsetY(offset);
    }

    // ---- settings ----

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.mDragXEnabled = enabled;
        this.mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleXEnabled = enabled;
        this.mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public int getGridBackgroundColor() {
        return mGridBackgroundColor;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return mDrawBorders;
    }

    /** Width in dp, stored in pixels. */
    public void setBorderWidth(float width) {
        mBorderWidth = Utils.convertDpToPixel(width);
    }

    public float getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    /** Minimum offset (dp) around the content. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }
}
