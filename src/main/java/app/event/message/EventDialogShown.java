package app.event.message;

import app.event.base.BaseEvent;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * Carries one CustomDialog reference, set once when the event is built.
 */
public class EventDialogShown extends BaseEvent {
    public final CustomDialog dialog;

    public EventDialogShown(CustomDialog dialog) {
        this.dialog = dialog;
    }
}
