/*
 * Field-free BaseEvent subclass, built through a constructor that takes a CustomDialog.
 */
package app.event.message;

import app.event.base.BaseEvent;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class EventBonusFirstTrade extends BaseEvent {

    public EventBonusFirstTrade(CustomDialog dialog) {
    }
}
