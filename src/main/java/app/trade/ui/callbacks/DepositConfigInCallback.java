/*
 * Stateless consumer that posts a fresh RefreshEvent on the shared event bus each time it runs;
 * the activity argument is unused, so the single INSTANCE serves every call.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import app.eventbus.event.RefreshEvent;
import app.eventbus.holder.EventBusHolder;
import com.lanlera.we.trade.me.activity.DepositConfigInActivity;

public final class DepositConfigInCallback implements Consumer<DepositConfigInActivity> {
    public static final DepositConfigInCallback INSTANCE = new DepositConfigInCallback();

    @Override
    public final void accept(DepositConfigInActivity activity) {
        EventBusHolder.getEventBus().post(new RefreshEvent());
    }
}
