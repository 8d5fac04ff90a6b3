/*
 * Stateless consumer with the same effect as DepositConfigInCallback: each call posts a new
 * RefreshEvent on the shared event bus and ignores the activity argument, so one INSTANCE
 * suffices.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import app.eventbus.event.RefreshEvent;
import app.eventbus.holder.EventBusHolder;
import com.lanlera.we.trade.me.activity.DepositConfigInActivity;

public final class DepositConfigInResumeCallback implements Consumer<DepositConfigInActivity> {
    public static final DepositConfigInResumeCallback INSTANCE =
            new DepositConfigInResumeCallback();

    @Override
    public final void accept(DepositConfigInActivity activity) {
        EventBusHolder.getEventBus().post(new RefreshEvent());
    }
}
