/*
 * Copies a time and a number into the real fragment's open mCustomDialog. values[0] is read as
 * seconds, and values[1] as a number formatted with mVariety's decimal count.
 */
package app.trade.callback;

import android.widget.TextView;

import app.async.ThreadUtils.Consumer;
import app.common.AppContext;
import app.util.DateFormats;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment.RealChartHolder;

import in.meta.trade.R;

import java.util.Date;

public final class RealTooltipUpdater implements Consumer<RealChartHolder> {
    public final RealChartHolder holder;
    public final String[] values;

    public RealTooltipUpdater(RealChartHolder holder, String[] values) {
        this.holder = holder;
        this.values = values;
    }

    @Override
    public void accept(RealChartHolder holder) {
        final CustomDialog betsDialog = this.holder.fragment.mCustomDialog;
        // Nothing is written while mCustomDialog is null, so the update only lands when that
        // dialog exists.
        if(null != betsDialog) {
            //- 时间
            TextView timeTextView = betsDialog.getCustomView().findViewById(R.id.tv_time_value);
            // Seconds become milliseconds, so "45" becomes 45000 ms; a non-numeric string throws
            // NumberFormatException.
            timeTextView.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(Long.parseLong(values[0]) *1000)));
            //- 数字
            TextView idxTextView = this.holder.fragment.mCustomDialog.getCustomView().findViewById(R.id.tv_index_value);
            idxTextView.setText(AppContext.formatDecimal(Float.parseFloat(values[1]), this.holder.fragment.mVariety.decimal));
        }
    }
}
