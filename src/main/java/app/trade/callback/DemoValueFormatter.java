package app.trade.callback;

import app.common.AppContext;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;
import f.d.a.a.e.d_2;

public class DemoValueFormatter extends d_2 {
    public final TradeDemoFragment fragment;

    public DemoValueFormatter(TradeDemoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The decimal is read on every call, so a change of variety applies to the next label.
     */
    @Override
    public String a(float value) {
        return AppContext.formatDecimal(value, fragment.selectedVariety.decimal);
    }
}
