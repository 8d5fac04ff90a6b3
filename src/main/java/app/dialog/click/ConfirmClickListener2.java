/*
 * Click handler that posts a new EventSyncDone on the shared event bus and then dismisses its
 * dialog, so one tap both signals completion and closes it; the binder argument is not stored.
 */
package app.dialog.click;

import android.view.View;

import app.event.base.EventBusHolder;
import app.event.message.EventSyncDone;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class ConfirmClickListener2 implements View.OnClickListener {

    public final CustomDialog dialog;


    public ConfirmClickListener2(MainActivity.SyncDialogBinder activity, CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EventBusHolder.getInstance().post(new EventSyncDone());
        dialog.dismiss();
    }
}
