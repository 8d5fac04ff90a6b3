/*
 * Confirm-button handler for the demo betting dialog: it builds a TradeBettingEvent from the
 * selected variety's name and id, the text parsed as an integer and the index, hands it to the
 * fragment, then closes the dialog.
 */
package app.trade.callback;

import android.view.View;

import app.trade.event.TradeBettingEvent;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment.DemoDialogHolder;

public final class DemoBettingConfirmListener implements View.OnClickListener {
    public final DemoDialogHolder holder;
    public final String text;
    public final int index;
    public final CustomDialog dialog;

    public DemoBettingConfirmListener(DemoDialogHolder holder, String text, int index, CustomDialog dialog) {
        this.holder = holder;
        this.text = text;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 下单
        DemoDialogHolder  innerHolder = holder;
        String innerText = text;
        int innerIndex = index;
        CustomDialog dialog = this.dialog;
        // If the text is not an integer, Integer.parseInt throws NumberFormatException, and the
        // dialog stays open because the dismiss below is never reached.
        innerHolder.fragment.onMessageTradeBetting(new TradeBettingEvent(innerHolder.fragment.selectedVariety.name, Integer.parseInt(innerText), innerIndex, false, innerHolder.fragment.selectedVariety.id));
        dialog.dismiss();
        // With betDialog null, DemoTooltipUpdater stops writing into this dialog, because it skips
        // when that field is null.
        innerHolder.fragment.betDialog = null;
    }
}
