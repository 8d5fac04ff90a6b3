package app.trade.callback;

import com.lanlera.we.trade.trade.entity.EntryX;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import f.d.a.a.e.d_2;

import java.util.Date;

public class RealDateAxisFormatter extends d_2 {
    public final TradeRealFragment fragment;

    public RealDateAxisFormatter(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String a(float value) {
        String chartLabel;
        // An index at or past the end is labelled with the current time. A negative index would
        // throw from get.
        if(((int)value) >= fragment.entries.size()) {
            chartLabel = TradeRealFragment.dateFormat.format(new Date(System.currentTimeMillis()));
        } else {
            // The value is truncated, so 2.9 reads entry 2. C0 is used as epoch milliseconds.
            final EntryX exit = fragment.entries.get((int)value);
            final long t = (long)exit.C0;
            chartLabel = TradeRealFragment.dateFormat.format(new Date(t));
        }
        return chartLabel;
    }
}
