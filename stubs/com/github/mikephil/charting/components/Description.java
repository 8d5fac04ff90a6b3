// Stand-in for MPAndroidChart's Description (not served by any registry this build reaches): keeps
// the description position; its text and alignment are taken and not kept (nothing reads them
// back); nothing is drawn.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.MPPointF;

public class Description extends ComponentBase {

    private MPPointF mPosition;

    public Description() {
        super();
    }

    public void setText(String text) {
    }

    /** Custom position in pixels; an existing position object is updated in place. */
    public void setPosition(float x, float y) {
        if (mPosition == null) {
            mPosition = MPPointF.getInstance(x, y);
        } else {
            mPosition.x = x;
            mPosition.y = y;
        }
    }

    public MPPointF getPosition() {
        return mPosition;
    }

    public void setTextAlign(Paint.Align align) {
    }
}
