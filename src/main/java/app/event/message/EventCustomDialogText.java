/*
 * Pairs a CustomDialog with a String so a single handler receives both together. Neither value is
 * checked for null.
 */
package app.event.message;

import app.event.base.BaseEvent;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class EventCustomDialogText extends BaseEvent {
    public final CustomDialog dialog;
    public final String text;

    public EventCustomDialogText(CustomDialog dialog, String text) {
        this.dialog = dialog;
        this.text = text;
    }
}
