// Stand-in for MPAndroidChart's ComponentBase (not served by any registry this build reaches): the
// settings shared by axes, legend and description, taken and not kept (nothing reads them back);
// nothing is drawn.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {

    public ComponentBase() {
    }

    public void setTypeface(Typeface tf) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setEnabled(boolean enabled) {
    }
}
