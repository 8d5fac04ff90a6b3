/*
 * Stateless consumer shared through its static instance; each call posts a sync-started message
 * via DialogTextUtils on the EventBusHolder instance, whatever holder is passed.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.event.base.EventBusHolder;
import app.dialog.text.DialogTextUtils;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment.DemoEventHolder;

public final class DemoClickLogger implements Consumer<DemoEventHolder> {
    public static final DemoClickLogger instance = new DemoClickLogger();

    @Override
    public void accept(DemoEventHolder holder) {
        DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
    }
}
