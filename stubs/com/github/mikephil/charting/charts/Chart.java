// Stand-in for MPAndroidChart's Chart (not served by any registry this build reaches): a real
// ViewGroup that keeps its data, its highlights, its marker, its touch listener and whether touch
// is on; its other settings are taken and not kept (nothing reads them back); it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {

    protected T mData = null;
    protected boolean mTouchEnabled = true;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected ChartTouchListener mChartTouchListener;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Highlight[] mIndicesToHighlight;
    protected IMarker mMarker;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        Utils.init(getContext());
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
    }

    // ---- data ----

    /** Sets the data and recalculates; null leaves the chart empty. */
    public void setData(T data) {
        mData = data;
        if (data == null) {
            return;
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and every highlight. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        if (mChartTouchListener != null) {
            mChartTouchListener.setLastHighlighted(null);
        }
        invalidate();
    }

    /** Call after the data changed: recomputes the offsets (nothing else is laid out here). */
    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    // ---- highlights ----

    /** Hands the first highlight (or null) to the touch listener as its last highlight. */
    public void setLastHighlighted(Highlight[] highs) {
        if (mChartTouchListener == null) {
            return;
        }
        if (highs == null || highs.length <= 0 || highs[0] == null) {
            mChartTouchListener.setLastHighlighted(null);
        } else {
            mChartTouchListener.setLastHighlighted(highs[0]);
        }
    }

    /** Highlights exactly these values (null clears). */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        setLastHighlighted(highs);
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlightValue(x, Float.NaN, dataSetIndex, callListener);
    }

    /**
     * Highlights the entry closest to x in the given data set; an index outside the data sets
     * clears the highlights.
     */
    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    /** Highlights one value; null (or a highlight matching no entry) clears the highlights. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData == null ? null : mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        // callListener has no effect in this stub, which keeps no value-selected listener;
        // MPAndroidChart notifies that listener when callListener is true.
        setLastHighlighted(mIndicesToHighlight);
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    // ---- settings ----

    public void setNoDataText(String text) {
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** The chart's own touch listener (it gets the chart's touch events). */
    public void setOnTouchListener(ChartTouchListener l) {
        this.mChartTouchListener = l;
    }

    // ---- view ----

    @Override
    protected void onDraw(Canvas canvas) {
        // draws nothing
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), View.resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), View.resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
        }
        calculateOffsets();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
