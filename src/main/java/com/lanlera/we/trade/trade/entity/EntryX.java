/*
 * Chart Entry that keeps x, y and a data object and adds public label, unit, group and highlighted
 * fields, which callers set directly after construction.
 */
package com.lanlera.we.trade.trade.entity;

import com.github.mikephil.charting.data.Entry;

public class EntryX extends Entry {

    public String label;
    public String unit;
    public int group;
    public boolean highlighted;

    public EntryX(float x, float y, Object data) {
        super(x, y, data);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
