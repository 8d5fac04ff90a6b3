// Stand-in for MPAndroidChart's Utils (not served by any registry this build reaches): dp <-> px
// conversion with the display density; the chart calls init(Context) when it is created.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics mMetrics;

    public static void init(Context context) {
        if (context != null) {
            mMetrics = context.getResources().getDisplayMetrics();
        }
    }

    private static float density() {
        // Uninitialised, this stub uses the system density; MPAndroidChart returns the value
        // unconverted.
        DisplayMetrics metrics = mMetrics != null ? mMetrics : Resources.getSystem().getDisplayMetrics();
        return metrics.density;
    }

    /** dp to pixels: dp * density. */
    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    /** pixels to dp: px / density. */
    public static float convertPixelsToDp(float px) {
        return px / density();
    }
}
