package app.dialog.click;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final CustomDialog dialog;

    public DismissDialogClickListener(MainActivity.InfoDialogView owner, CustomDialog dialogX) {
        dialog = dialogX;
    }

    /**
     * Only calls dismiss() on the dialog. The owner and the clicked view are unused.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
