/*
 * Stateless consumer for DepositActivity that posts a new RefreshEvent on the shared event bus on
 * each call, ignoring the activity it is given, so one INSTANCE serves all callers.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import app.eventbus.event.RefreshEvent;
import app.eventbus.holder.EventBusHolder;
import com.lanlera.we.trade.me.activity.DepositActivity;

public final class DepositResumeCallback implements Consumer<DepositActivity> {
    public static final DepositResumeCallback INSTANCE = new DepositResumeCallback();

    @Override
    public final void accept(DepositActivity activity) {
        EventBusHolder.getEventBus().post(new RefreshEvent());
    }
}
