/*
 * Formats chart values through AppContext.formatDecimal with the decimal count of the fragment's
 * selectedVariety, read on every call, so a variety change applies to the next label drawn.
 */
package app.trade.callback;

import app.common.AppContext;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class DemoValueFormatter extends ValueFormatter {
    public final TradeDemoFragment fragment;

    public DemoValueFormatter(TradeDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        return AppContext.formatDecimal(value, fragment.selectedVariety.decimal);
    }
}
