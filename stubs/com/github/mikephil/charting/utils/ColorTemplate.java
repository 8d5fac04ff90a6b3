// Stand-in for MPAndroidChart's ColorTemplate (not served by any registry this build reaches): the
// holo blue colour the app uses for its curve fill.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
