/*
 * Passes a CustomDialog together with the finished order's chart entry. Both trade fragments
 * receive it on BACKGROUND, so any work on the dialog must go back to the main thread.
 */
package app.trade.event;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lanlera.we.trade.trade.entity.EntryX;

import app.trade.eventbus.BaseEvent;

public class TradeOrderDoneResultEvent extends BaseEvent {
    public final CustomDialog dialog;
    public final EntryX entry;

    public TradeOrderDoneResultEvent(final CustomDialog dialog, final EntryX entry) {
        super();
        this.dialog = dialog;
        this.entry = entry;
    }
}
