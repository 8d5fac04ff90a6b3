// Stand-in for MPAndroidChart's ValueFormatter (not served by any registry this build reaches):
// the base the app's axis / value formatters extend; the stand-in chart draws no labels, so only
// callers (and tests) use it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {

    /** The text for a value; overridden by the app's formatters. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text of an axis label: getFormattedValue(value). */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The text of a point label: getFormattedValue(entry.getY()). */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
