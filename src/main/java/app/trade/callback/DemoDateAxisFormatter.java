/*
 * Axis formatter that turns an x value into a time label, using the fragment's curveEntries list
 * and the shared timeFormat.
 */
package app.trade.callback;

import com.lanlera.we.trade.trade.entity.EntryX;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;

public class DemoDateAxisFormatter extends ValueFormatter {
    public final TradeDemoFragment fragment;

    public DemoDateAxisFormatter(TradeDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        String chartLabel;
        // The float is truncated to an index: with 5 entries, 2.7 reads entry 2, while 5.0 or more
        // is past the end and shows the current time.
        if(((int)value) >= fragment.curveEntries.size()) {
            chartLabel = TradeDemoFragment.timeFormat.format(new Date(System.currentTimeMillis()));
        } else {
            final EntryX entry = fragment.curveEntries.get((int)value);
            // The entry's data is treated as epoch milliseconds, which is what Date(long) takes.
            final long t = (long)entry.getData();
            chartLabel = TradeDemoFragment.timeFormat.format(new Date(t));
        }
        return chartLabel;
    }
}
