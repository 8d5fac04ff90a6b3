package app.trade.callback;

import com.lanlera.we.trade.trade.entity.EntryX;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;
import f.d.a.a.e.d_2;

import java.util.Date;

public class DemoDateAxisFormatter extends d_2 {
    public final TradeDemoFragment fragment;

    public DemoDateAxisFormatter(TradeDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String a(float value) {
        String chartLabel;
        // An index at or past the end is labelled with the current time. A negative index would
        // throw from get.
        if(((int)value) >= fragment.curveEntries.size()) {
            chartLabel = TradeDemoFragment.timeFormat.format(new Date(System.currentTimeMillis()));
        } else {
            // The value is truncated, so 2.9 reads entry 2. C0 is used as epoch milliseconds.
            final EntryX exit = fragment.curveEntries.get((int)value);
            final long t = (long)exit.C0;
            chartLabel = TradeDemoFragment.timeFormat.format(new Date(t));
        }
        return chartLabel;
    }
}
