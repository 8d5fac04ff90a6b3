package app.dialog.click;

import android.view.View;

import app.config.AppConfig;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventBonusFirstDeposit;
import app.util.IoUtil;
import com.android.dialogx.dialogs.CustomDialog;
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
        // y() runs first on every path, and the todayCheckIn branch calls it again. A null or
        // blank region code sends EventAppResumed and skips the check-in state.
        dialog.y();
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            EventBusHolder.getInstance().f(new EventAppResumed());
        } else {
            if (owner.mainActivity.userCheckIn.todayCheckIn) {
                dialog.y();
            } else {
                // The dialog itself travels with the event.
                EventBusHolder.getInstance().f(new EventBonusFirstDeposit(dialog));
            }
        }
    }
}
