/*
 * Click listener that posts an EventBonusDone with a time of 0 and then dismisses its dialog. It
 * requires the owner to hold a captured result.
 */
package app.dialog.click;

import android.view.View;

import app.event.base.EventBusHolder;
import app.event.message.EventBonusDone;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

import java.util.Objects;

public class ZeroAmountClickListener implements View.OnClickListener {

    public final MainActivity.ZeroBonusDialogView owner;

    public final CustomDialog dialog;

    public ZeroAmountClickListener(MainActivity.ZeroBonusDialogView dialogView, CustomDialog dialogX) {
        owner = dialogView;
        dialog = dialogX;
    }

    @Override
    public void onClick(View view) {
        // A null capturedResult throws NullPointerException here, so nothing is posted and the
        // dialog stays open.
        Objects.requireNonNull(owner.capturedResult);
        // The time is fixed at 0L and is not taken from the captured result.
        EventBusHolder.getInstance().post(new EventBonusDone(0L));
        dialog.dismiss();
    }
}
