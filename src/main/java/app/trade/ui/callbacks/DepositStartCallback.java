/*
 * Stateless consumer that, like DepositResumeCallback, posts a new RefreshEvent on the shared
 * event bus per call and ignores its DepositActivity argument.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import app.eventbus.event.RefreshEvent;
import app.eventbus.holder.EventBusHolder;
import com.lanlera.we.trade.me.activity.DepositActivity;

public final class DepositStartCallback implements Consumer<DepositActivity> {
    public static final DepositStartCallback INSTANCE = new DepositStartCallback();

    @Override
    public final void accept(DepositActivity activity) {
        EventBusHolder.getEventBus().post(new RefreshEvent());
    }
}
