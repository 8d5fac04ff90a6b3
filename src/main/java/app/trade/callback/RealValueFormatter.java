/*
 * Formats chart values through AppContext.formatDecimal with the decimal count of the fragment's
 * mVariety, read on every call, so a variety change affects the next label drawn.
 */
package app.trade.callback;

import app.common.AppContext;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class RealValueFormatter extends ValueFormatter {
    public final TradeRealFragment fragment;

    public RealValueFormatter(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        return AppContext.formatDecimal(value, fragment.mVariety.decimal);
    }
}
