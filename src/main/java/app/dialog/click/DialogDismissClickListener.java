package app.dialog.click;

import android.view.View;

import app.event.base.EventBusHolder;
import app.event.message.EventNotice;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final CustomDialog dialog;

    public DialogDismissClickListener(MainActivity.PromptDialogBinder owner, CustomDialog dialogX) {
        dialog = dialogX;
    }

    /**
     * Passes a new EventNotice to post() before calling dismiss() on the dialog. The owner argument is not
     * stored.
     */
    @Override
    public void onClick(View view) {
        EventBusHolder.getInstance().post(new EventNotice());
        dialog.dismiss();
    }
}
