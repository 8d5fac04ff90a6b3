package lib.core.trade.app.tutorial.action;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.common.feature.main.tutorial.event.bus.AppEventBus;
import app.tutorial.event.TutorialTerminateEvent;

/**
 * OK of the "quit the tutorial?" dialog: closes the dialog and ends the tutorial.
 */
public class OkClickListener implements View.OnClickListener {
    public final OnBindView<CustomDialog> binder;
    public final CustomDialog dialog;

    public OkClickListener(OnBindView<CustomDialog> binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the post, so listeners that end the tutorial never find it
        // still open.
        dialog.dismiss();
        AppEventBus.getInstance().post(new TutorialTerminateEvent());
    }
}
