/*
 * Click handler that closes the dialog it was built with; the prompt dialog binder passed to the
 * constructor is neither stored nor used.
 */
package app.dialog.click;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class CloseDialogClickListener implements View.OnClickListener {

    public final CustomDialog dialog;


    public CloseDialogClickListener(MainActivity.PromptDialogBinder mainActivity, CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
