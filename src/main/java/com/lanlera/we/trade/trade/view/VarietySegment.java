/*
 * A three-option segmented control. The constructor inflates a layout with three tappable areas,
 * each holding a label and an underline, and registers itself as their click handler. A click on
 * one area shows its underline, marks it selected and gives its label selectedColor, while the
 * other two get normalColor. The choice is then reported to the SegmentListener as 1, 2 or 3.
 * setSegment selects in code by simulating a click, so it takes the same path and also notifies
 * the listener.
 */
package com.lanlera.we.trade.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.meta.trade.R;

public class VarietySegment extends LinearLayout implements View.OnClickListener {

    public RelativeLayout layoutLeft  = null;
    public RelativeLayout layoutMid   = null;
    public RelativeLayout layoutRight = null;
    public TextView       textLeft    = null;
    public TextView       textMid     = null;
    public TextView       textRight   = null;
    /**
     * Both colours start at 0 and are applied only in onClick, so they must be assigned before the
     * first selection. Otherwise the labels are set to colour int 0, which is fully transparent.
     */
    public int selectedColor = 0;
    public int normalColor   = 0;
    public View lineLeft = null;
    public View lineMid  = null;
    public View lineRight = null;

    /**
     * 分段功能接口监听函数，子类想要知道某一项分段选择已经完成通过此接口实现。
     */
    public interface SegmentListener {
        void onSegmentSelected(VarietySegment varietySegment, int number);
    }
    public SegmentListener segmentListener = null;

    /**
     * This is the two-argument constructor, the one Android calls when the view is declared in an
     * XML layout.
     */
    public VarietySegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.segment_variety, this);
        layoutLeft  = (RelativeLayout) findViewById(R.id.layout_left);
        layoutMid   = (RelativeLayout) findViewById(R.id.layout_mid);
        layoutRight = (RelativeLayout) findViewById(R.id.layout_right);
        textLeft    = (TextView) findViewById(R.id.tv_left);
        textMid     = (TextView) findViewById(R.id.tv_mid);
        textRight   = (TextView) findViewById(R.id.tv_right);
        lineLeft    = (View) findViewById(R.id.line_left);
        lineMid     = (View) findViewById(R.id.line_mid);
        lineRight   = (View) findViewById(R.id.line_right);

        this.layoutLeft.setOnClickListener(this);
        this.layoutMid.setOnClickListener(this);
        this.layoutRight.setOnClickListener(this);

        // No area starts selected, and the underlines keep whatever visibility the layout gives
        // them until the first click or setSegment call.
        layoutLeft.setSelected(false);
        layoutMid.setSelected(false);
        layoutRight.setSelected(false);
    }


    /**
     * Dispatches on the clicked view's id and ignores any other id. Each branch sets the state of
     * all three areas, not just the new one, so exactly one is marked selected afterwards. The
     * listener is told only after the views are updated.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_left) {
            lineLeft.setVisibility(VISIBLE);
            lineMid.setVisibility(INVISIBLE);
            lineRight.setVisibility(INVISIBLE);
            layoutLeft.setSelected(true);
            layoutMid.setSelected(false);
            layoutRight.setSelected(false);
            textLeft.setTextColor(selectedColor);
            textMid.setTextColor(normalColor);
            textRight.setTextColor(normalColor);
            if (segmentListener != null) {
                SegmentListener listener = segmentListener;
                listener.onSegmentSelected(this, 1);
            }
        }
        else if (v.getId() == R.id.layout_mid) {
            lineLeft.setVisibility(INVISIBLE);
            lineMid.setVisibility(VISIBLE);
            lineRight.setVisibility(INVISIBLE);
            layoutLeft.setSelected(false);
            layoutMid.setSelected(true);
            layoutRight.setSelected(false);
            textLeft.setTextColor(normalColor);
            textMid.setTextColor(selectedColor);
            textRight.setTextColor(normalColor);
            // A null listener only skips the notification; the visual state above has already been
            // applied.
            if (segmentListener == null)
                return;
            SegmentListener listener = segmentListener;
            listener.onSegmentSelected(this, 2);
        }
        else if (v.getId() == R.id.layout_right) {
            lineLeft.setVisibility(INVISIBLE);
            lineMid.setVisibility(INVISIBLE);
            lineRight.setVisibility(VISIBLE);
            layoutLeft.setSelected(false);
            layoutMid.setSelected(false);
            layoutRight.setSelected(true);
            textLeft.setTextColor(normalColor);
            textMid.setTextColor(normalColor);
            textRight.setTextColor(selectedColor);
            if (segmentListener == null)
                return;
            SegmentListener listener = segmentListener;
            listener.onSegmentSelected(this, 3);
        }
    }

    /**
     * Index 1 is left, 2 is middle and 3 is right; any other value does nothing. performClick
     * routes through onClick, so setSegment(2), for example, highlights the middle area and calls
     * the listener with 2.
     */
    public void setSegment(int index) {
        if (1 == index)
            layoutLeft.performClick();
        else if (2 == index)
            layoutMid.performClick();
        else if (3 == index)
            layoutRight.performClick();
    }

    /**
     * 设置分段选择的监听函数
     */
    public void setSegmentListener(SegmentListener segmentListener) {
        // Replaces any earlier listener; passing null stops notifications but not the visual
        // switching.
        this.segmentListener = segmentListener;
    }
}
