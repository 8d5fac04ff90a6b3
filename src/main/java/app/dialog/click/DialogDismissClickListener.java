package app.dialog.click;

import android.view.View;

import app.event.base.EventBusHolder;
import app.event.message.EventNotice;

import com.android.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final CustomDialog dialog;

    public DialogDismissClickListener(MainActivity.NoticeDialogView owner, CustomDialog dialogX) {
        dialog = dialogX;
    }

    /**
     * Passes a new EventNotice to f() before calling y() on the dialog. The owner argument is not
     * stored.
     */
    @Override
    public void onClick(View view) {
        EventBusHolder.getInstance().f(new EventNotice());
        dialog.y();
    }
}
