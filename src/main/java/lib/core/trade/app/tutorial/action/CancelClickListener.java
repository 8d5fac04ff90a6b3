package lib.core.trade.app.tutorial.action;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Cancel of the "quit the tutorial?" dialog: closes the dialog and stays in the tutorial.
 */
public class CancelClickListener implements View.OnClickListener {
    public final OnBindView<CustomDialog> binder;
    public final CustomDialog dialog;

    public CancelClickListener(OnBindView<CustomDialog> binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses and posts no event, so the tutorial stays on the page it was on.
        dialog.dismiss();
    }
}
