/*
 * Two-tab segmented header bar that inflates its own layout, holds the left and right tab views,
 * and sends every tap through one onClick handler. A tap on a tab, or setSegment which simulates
 * one, shows that tab's underline, marks it selected, swaps the text colors and reports index 1
 * for left or 2 for right to the segment listener. Callers set the selected and unselected colors
 * as public fields before the first switch; until then both stay 0. The back and menu listeners
 * are stored through their setters and read only in onClick.
 */
package com.lanlera.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlera.we.trade.me.activity.LoginActivity.LoginBackListener;
import com.lanlera.we.trade.me.activity.LoginActivity.LoginMenuListener;

import in.meta.trade.R;

import java.util.Objects;

/* 윗부분 타이틀/세그먼트 컨트롤 */
public class ActionBarSegment extends LinearLayout implements
		View.OnClickListener {
	/**
	 * These are the tap targets for the two tabs, and their selected state shows which tab is
	 * current.
	 */
	public RelativeLayout layoutLeft = null;
	public RelativeLayout layoutRight = null;

	public TextView textLeft = null;
	public TextView textRight = null;

	/**
	 * onClick applies these colors, and both are 0 until a caller assigns them, so set them before
	 * the first tab switch.
	 */
	public int selectedTextColor = 0;
	public int unselectedTextColor = 0;

	/**
	 * The current tab's underline is VISIBLE and the other's is INVISIBLE, so the hidden line
	 * still takes up its space.
	 */
	public View lineLeft = null;
	public View lineRight = null;

	public ActionBarSegment(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The layout must be inflated into this view first, because findViewById below would
		// return null for children that are not there yet.
		LayoutInflater.from(context).inflate(R.layout.actionbar_segment, this);

		layoutLeft = (RelativeLayout) findViewById(R.id.layout_left);
		layoutRight = (RelativeLayout) findViewById(R.id.layout_right);

		textLeft = (TextView) findViewById(R.id.tv_left);
		textRight = (TextView) findViewById(R.id.tv_right);

		lineLeft = (View) findViewById(R.id.line_left);
		lineRight = (View) findViewById(R.id.line_right);

		// Both tabs share this view as their listener, and onClick tells them apart by view id.
		layoutLeft.setOnClickListener(this);
		layoutRight.setOnClickListener(this);

		// No tab starts selected, so the first highlight comes from a tap or a setSegment call.
		layoutLeft.setSelected(false);
		layoutRight.setSelected(false);

	}

	public void setTexts(String left, String right) {
		textLeft.setText(left);
		textRight.setText(right);
	}

	/* 버튼이벤트 처리 */
	public BackListener backListener = null;

	public void setBackListener(BackListener listener) {
		backListener = listener;
	}

	public MenuListener menuListener = null;

	public void setMenuListener(MenuListener listener) {
		menuListener = listener;
	}

	public interface BackListener {
	}

	public interface MenuListener {
	}

	public interface SegmentListener {
		/* 탭이 선택될때 발생한다 */
		void onSegmentChanged( ActionBarSegment bar, int tabIndex );
	}

	public SegmentListener segmentListener = null;

	public void setSegmentListener(SegmentListener listener) {
		segmentListener = listener;
	}

	/* 프로그램에서 호출하는 동적 세그먼트를 변경해준다 */
	public void setSegment( int tabIndex ) {
		// Index 1 clicks the left tab and 2 the right, and any other value does nothing.
		// performClick runs onClick, so setSegment(2) ends with onSegmentChanged(this, 2), just as
		// a real tap would.
		if (1 == tabIndex) {
			layoutLeft.performClick();
		} else if (2 == tabIndex) {
			layoutRight.performClick();
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.iv_back) {
			if (null != backListener) {
				((LoginBackListener) backListener).activity.finish();
			}
		} else if (view.getId() == R.id.iv_right) {
			if (null != menuListener) {
				Objects.requireNonNull((LoginMenuListener) menuListener);
			}
		} else if (view.getId() == R.id.layout_left) {
			lineLeft.setVisibility(View.VISIBLE);
			lineRight.setVisibility(View.INVISIBLE);

			layoutLeft.setSelected(true);
			layoutRight.setSelected(false);

			textLeft.setTextColor( selectedTextColor );			
			textRight.setTextColor( unselectedTextColor );
			
			// The listener is optional, and the visual switch happens without one. Tapping the tab
			// that is already current still fires the callback.
			if ( null != segmentListener) {
				segmentListener.onSegmentChanged(this, 1 );
			}

		} else if (view.getId() == R.id.layout_right) {

			lineLeft.setVisibility(View.INVISIBLE);
			lineRight.setVisibility(View.VISIBLE);

			layoutLeft.setSelected(false);
			layoutRight.setSelected(true);

			textLeft.setTextColor( unselectedTextColor );
			textRight.setTextColor( selectedTextColor );
			
			if ( null != segmentListener) {
				segmentListener.onSegmentChanged(this, 2 );
			}
		}
	}

}
