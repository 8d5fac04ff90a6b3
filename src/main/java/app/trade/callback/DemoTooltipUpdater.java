/*
 * Copies a time and a number into the open demo betting dialog. values[0] is read as seconds, and
 * values[1] as a number formatted with the selected variety's decimal count.
 */
package app.trade.callback;

import android.widget.TextView;

import app.async.ThreadUtils.Consumer;
import app.common.AppContext;
import app.util.DateFormats;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment.DemoChartHolder;

import in.meta.trade.R;

import java.util.Date;

public final class DemoTooltipUpdater implements Consumer<DemoChartHolder> {
    public final DemoChartHolder holder;
    public final String[] values;

    public DemoTooltipUpdater(DemoChartHolder holder, String[] values) {
        this.holder = holder;
        this.values = values;
    }

    @Override
    public void accept(DemoChartHolder innerHolder) {
        final CustomDialog betsDialog = holder.fragment.betDialog;
        // Nothing is written when no bet dialog is open; DemoDialogCloser and
        // DemoBettingConfirmListener set betDialog to null when they dismiss it.
        if(null != betsDialog) {
            //- 时间
            TextView timeTextView = betsDialog.getCustomView().findViewById(R.id.tv_time_value);
            // Seconds become milliseconds, so "90" becomes 90000 ms; a non-numeric string throws
            // NumberFormatException.
            timeTextView.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(Long.parseLong(values[0]) *1000)));
            //- 数字
            TextView idxTextView = holder.fragment.betDialog.getCustomView().findViewById(R.id.tv_index_value);
            idxTextView.setText(AppContext.formatDecimal(Float.parseFloat(values[1]), holder.fragment.selectedVariety.decimal));
        }
    }
}
