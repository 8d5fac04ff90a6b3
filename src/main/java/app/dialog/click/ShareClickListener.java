package app.dialog.click;

import android.view.View;

import app.common.AppContext;
import app.net.callback.ErrorReporter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class ShareClickListener implements View.OnClickListener {


    public final CustomDialog dialog;

    public ShareClickListener(MainActivity.UpgradeDialogView owner, CustomDialog dialogX) {
        dialog = dialogX;
    }

    @Override
    public void onClick(View view) {
        // Both report arguments are decoded per click. If sendReport throws, dismiss() is not reached.
        ErrorReporter.sendReport(AppContext.decode("59544845584935"), AppContext.decode("474552474950"));
        dialog.dismiss();
    }
}
