package app.dialog.click;

import android.view.View;

import app.event.base.EventBusHolder;
import app.event.message.EventCheckInDone;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class PaymentClickListener implements View.OnClickListener {

    public final CustomDialog dialog;

    public PaymentClickListener(MainActivity.PaymentDialogView owner, CustomDialog dialogX) {
        dialog = dialogX;
    }

    @Override
    public void onClick(View view) {
        // Calls dismiss() on the dialog before EventCheckInDone is posted. The owner is not
        // stored.
        dialog.dismiss();
        EventBusHolder.getInstance().post(new EventCheckInDone());
    }
}
