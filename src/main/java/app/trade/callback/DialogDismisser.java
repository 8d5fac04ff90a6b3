/*
 * Click listener that only dismisses the CustomDialog given at construction and leaves any
 * fragment reference to it unchanged.
 */
package app.trade.callback;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class DialogDismisser implements View.OnClickListener {
    public final CustomDialog dialog;

    public DialogDismisser(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
