/*
 * Stateless consumer shared through its static instance; each call posts a sync-started message
 * via DialogTextUtils on the EventBusHolder instance, whatever holder is passed.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.event.base.EventBusHolder;
import app.dialog.text.DialogTextUtils;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment.RealEventHolder;

public final class RealClickLogger implements Consumer<RealEventHolder> {
    public static final RealClickLogger instance = new RealClickLogger();

    @Override
    public void accept(RealEventHolder holder) {
        DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
    }
}
