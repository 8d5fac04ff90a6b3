package app.dialog.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.AppContext;
import app.device.info.CommonParams;
import app.net.callback.ErrorReporter;
import app.util.IoUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.chaintrade.ui.MainActivity;

public class UpgradeClickListener implements View.OnClickListener {

    public final MainActivity.UpgradeDialogView owner;

    public final CustomDialog dialog;

    public UpgradeClickListener(MainActivity.UpgradeDialogView dialogView, CustomDialog dialogX) {
        owner = dialogView;
        dialog = dialogX;
    }

    @Override
    public void onClick(View view) {
        // Failures while building or starting the intent are swallowed, so the report and the dismiss()
        // check below still run.
        try {
            // The default is a format string filled with CommonParams.deviceIdentifier. A
            // non-blank appUrl replaces it.
            String downloadUrl = String.format(AppContext.decode("6c787874773e33337470657d326b73736b706932677371337778737669336574747733686978656d7077436d68412977"), CommonParams.deviceIdentifier);
            if (!IoUtil.isBlank(owner.capturedResult.value.appUrl)){
                downloadUrl = owner.capturedResult.value.appUrl;
            }
            Intent intent = new Intent(AppContext.decode("65726876736d68326d7278697278326567786d7372325a4d495b"));
            intent.setData(Uri.parse(downloadUrl));
            owner.mainActivity.startActivity(intent);
        } catch (Exception e) {

        }

        ErrorReporter.sendReport(AppContext.decode("59544845584935"), AppContext.decode("534f"));
        // When value.type is 2, dismiss() is skipped. A null capturedResult throws here, after the report
        // has been sent.
        if (2 != owner.capturedResult.value.type) {
            dialog.dismiss();
        }
    }
}
