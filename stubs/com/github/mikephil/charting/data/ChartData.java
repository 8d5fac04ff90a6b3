// Stand-in for MPAndroidChart's ChartData (not served by any registry this build reaches): the data
// sets of a chart and the value-text settings applied to all of them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<T>(Arrays.asList(dataSets));
    }

    /** Call after the data sets changed (the stand-in keeps nothing derived from them). */
    public void notifyDataChanged() {
    }

    public int getDataSetCount() {
        return mDataSets == null ? 0 : mDataSets.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /** The data set at the index, or null when there is none there. */
    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public void addDataSet(T d) {
        if (d == null) {
            return;
        }
        mDataSets.add(d);
    }

    public boolean removeDataSet(T d) {
        if (d == null) {
            return false;
        }
        return mDataSets.remove(d);
    }

    /** Removes the data set at the index; false when there is none there. */
    public boolean removeDataSet(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return false;
        }
        T set = mDataSets.get(index);
        return removeDataSet(set);
    }

    /** The entry a highlight points at (closest x in its data set), or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight == null || highlight.getDataSetIndex() >= mDataSets.size()
                || highlight.getDataSetIndex() < 0) {
            return null;
        }
        return mDataSets.get(highlight.getDataSetIndex()).getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            set.setValueTextSize(size);
        }
    }
}
