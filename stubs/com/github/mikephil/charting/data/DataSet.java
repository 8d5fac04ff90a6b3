// Stand-in for MPAndroidChart's DataSet / BaseDataSet (not served by any registry this build
// reaches): a labelled list of entries. The entries are real (add, remove the first, look up); the
// colour and value-text settings are taken and not kept (nothing reads them back); nothing is
// drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected List<T> mValues;
    private String mLabel = "DataSet";

    /** A null list is taken as an empty one. */
    public DataSet(List<T> values, String label) {
        mLabel = label;
        mValues = values;
        if (mValues == null) {
            mValues = new ArrayList<>();
        }
    }

    // ---- entries ----

    /** Call after the entries changed (the stand-in keeps nothing derived from them). */
    public void notifyDataSetChanged() {
    }

    public int getEntryCount() {
        return mValues.size();
    }

    /** Appends the entry at the end. */
    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        return mValues.add(e);
    }

    /** Removes the first entry; false when there is none. */
    public boolean removeFirst() {
        if (mValues.isEmpty()) {
            return false;
        }
        mValues.remove(0);
        return true;
    }

    /**
     * The entry whose x is closest to the given x (among entries with that x, the one whose y is
     * closest to closestToY unless it is NaN); null when there are no entries.
     */
    public T getEntryForXValue(float xValue, float closestToY) {
        T best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        // This scans every entry, so unsorted x values work here, while MPAndroidChart's lookup
        // expects entries sorted by x.
        for (T e : mValues) {
            float dx = Math.abs(e.getX() - xValue);
            float dy = Float.isNaN(closestToY) ? 0f : Math.abs(e.getY() - closestToY);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                best = e;
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }

    // ---- settings ----

    /** One colour for the whole set. */
    public void setColor(int color) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawValues(boolean enabled) {
    }

    @Override
    public String toString() {
        return "DataSet, label: " + (mLabel == null ? "" : mLabel) + ", entries: " + mValues.size();
    }
}
