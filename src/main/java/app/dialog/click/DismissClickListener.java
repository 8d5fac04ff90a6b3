/*
 * Click handler that only dismisses its dialog and posts no event, unlike ConfirmClickListener2;
 * the sync dialog binder argument is not kept.
 */
package app.dialog.click;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class DismissClickListener implements View.OnClickListener {

    public final CustomDialog dialog;


    public DismissClickListener(MainActivity.SyncDialogBinder activity, CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
