package app.dialog.click;

import android.view.View;

import app.config.AppConfig;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventBonusFirstDeposit;
import app.util.IoUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class CheckInClickListener implements View.OnClickListener {

    public final MainActivity.CheckInDialogView owner;
    public final CustomDialog dialog;

    public CheckInClickListener(MainActivity.CheckInDialogView dialogView, CustomDialog dialogX) {
        owner = dialogView;
        dialog = dialogX;
    }

    @Override
    public void onClick(View view) {
        // dismiss() runs first on every path, and the todayCheckIn branch calls it again. A null or
        // blank region code sends EventAppResumed and skips the check-in state.
        dialog.dismiss();
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            EventBusHolder.getInstance().post(new EventAppResumed());
        } else {
            if (owner.mainActivity.userCheckIn.todayCheckIn) {
                dialog.dismiss();
            } else {
                // The dialog itself travels with the event.
                EventBusHolder.getInstance().post(new EventBonusFirstDeposit(dialog));
            }
        }
    }
}
