package app.dialog.click;

import android.view.View;

import app.event.base.EventBusHolder;
import app.event.message.EventBonusDone;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class ConfirmClickListenerB implements View.OnClickListener {

    public final MainActivity.BonusResultDialogView owner;

    public final CustomDialog dialog;

    public ConfirmClickListenerB(MainActivity.BonusResultDialogView dialogView, CustomDialog dialogX) {
        owner = dialogView;
        dialog = dialogX;
    }

    @Override
    public void onClick(View view) {
        // capturedResult is read at click time, not at construction. If it is null, the call
        // throws and dismiss() is never reached.
        EventBusHolder.getInstance().post(new EventBonusDone(owner.capturedResult.time));
        dialog.dismiss();
    }
}
