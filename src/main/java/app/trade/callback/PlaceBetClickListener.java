/*
 * Places a bet from the bet dialog. On click it builds a TradeBettingEvent from the fragment's
 * current variety name and id plus the stored amount and type, and passes it straight to the
 * fragment's betting handler. It then dismisses the dialog and clears the fragment's dialog field.
 */
package app.trade.callback;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;

import app.trade.event.TradeBettingEvent;

public final class PlaceBetClickListener implements View.OnClickListener {
    public final TradeRealFragment.BetDialogBinder fragment;
    public final String amount;
    public final int type;
    public final CustomDialog dialog;

    public PlaceBetClickListener(TradeRealFragment.BetDialogBinder fragment, String amount, int type, CustomDialog dialog) {
        this.fragment = fragment;
        this.amount = amount;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TradeRealFragment tradeFragment = this.fragment.getFragment();
        // Integer.parseInt throws NumberFormatException for an amount such as "12.5" or "", and it
        // runs before dismiss, so on such input the dialog stays open and the field is not
        // cleared.
        tradeFragment.onMessageTradeBetting(new TradeBettingEvent(tradeFragment.mVariety.name,
                Integer.parseInt(this.amount), this.type, false, tradeFragment.mVariety.id));
        this.dialog.dismiss();
        // the fragment no longer holds an open dialog
        tradeFragment.mCustomDialog = null;
    }
}
