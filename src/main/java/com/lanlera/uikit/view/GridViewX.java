package com.lanlera.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid that takes the height of all its rows rather than a scrolling window.
 */
public class GridViewX extends GridView {
	public GridViewX(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * The shift by 2 keeps the size clear of the spec's two mode bits.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure with the largest AT_MOST height so every row is laid out
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
