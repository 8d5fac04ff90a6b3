/*
 * Closes the bet dialog without placing a bet: on click it dismisses the given dialog and clears
 * the dialog field of the fragment it reaches through the binder.
 */
package app.trade.callback;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;

public final class ClearDialogClickListener implements View.OnClickListener {
    public final TradeRealFragment.BetDialogBinder fragment;
    public final CustomDialog dialog;

    public ClearDialogClickListener(TradeRealFragment.BetDialogBinder fragment, CustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismiss runs first, so the field is cleared only once the dialog is gone.
        this.dialog.dismiss();
        // the fragment no longer holds an open dialog
        this.fragment.getFragment().mCustomDialog = null;
    }
}
