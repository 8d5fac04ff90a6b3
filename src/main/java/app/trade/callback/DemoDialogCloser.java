/*
 * Cancel-button handler for the demo betting dialog: it dismisses the dialog, then drops the
 * fragment's reference to it.
 */
package app.trade.callback;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment.DemoDialogHolder;

public final class DemoDialogCloser implements View.OnClickListener {
    // 取消投注
    public final DemoDialogHolder holder;
    public final CustomDialog dialog;

    public DemoDialogCloser(DemoDialogHolder holder, CustomDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final DemoDialogHolder innerHolder = this.holder;
        final CustomDialog innerDialog = this.dialog;
        innerDialog.dismiss();
        // Once this is null, DemoTooltipUpdater skips its updates and the fragment no longer
        // points at a closed dialog.
        innerHolder.fragment.betDialog = null;
    }
}
