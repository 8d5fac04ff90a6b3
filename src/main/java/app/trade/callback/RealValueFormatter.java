package app.trade.callback;

import app.common.AppContext;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import f.d.a.a.e.d_2;

public class RealValueFormatter extends d_2 {
    public final TradeRealFragment fragment;

    public RealValueFormatter(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The decimal is read on every call, so a change of variety applies to the next label.
     */
    @Override
    public String a(float value) {
        return AppContext.formatDecimal(value, fragment.variety.decimal);
    }
}
