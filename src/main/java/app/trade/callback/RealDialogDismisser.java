/*
 * Click listener that just dismisses the CustomDialog passed to its constructor and changes no
 * fragment field.
 */
package app.trade.callback;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class RealDialogDismisser implements View.OnClickListener {
    public final CustomDialog dialog;

    public RealDialogDismisser(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
