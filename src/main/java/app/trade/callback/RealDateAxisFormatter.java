/*
 * Axis formatter that turns an x value into a time label, using the real fragment's mEntries list
 * and the shared TIME_FORMAT.
 */
package app.trade.callback;

import com.lanlera.we.trade.trade.entity.EntryX;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;

public class RealDateAxisFormatter extends ValueFormatter {
    public final TradeRealFragment fragment;

    public RealDateAxisFormatter(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        String chartLabel;
        // The float is truncated to an index: with 4 entries, 1.9 reads entry 1, while 4.0 or more
        // is past the end and shows the current time.
        if(((int)value) >= fragment.mEntries.size()) {
            chartLabel = TradeRealFragment.TIME_FORMAT.format(new Date(System.currentTimeMillis()));
        } else {
            final EntryX entry = fragment.mEntries.get((int)value);
            // The entry's data is treated as epoch milliseconds, which is what Date(long) expects.
            final long t = (long)entry.getData();
            chartLabel = TradeRealFragment.TIME_FORMAT.format(new Date(t));
        }
        return chartLabel;
    }
}
