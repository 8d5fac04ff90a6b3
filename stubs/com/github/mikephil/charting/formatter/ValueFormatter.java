// Stand-in for MPAndroidChart's ValueFormatter (not served by any registry this build reaches):
// the base the app's axis / value formatters extend; the stand-in chart draws no labels, so only
// callers (and tests) use it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** The text for a value; overridden by the app's formatters. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
