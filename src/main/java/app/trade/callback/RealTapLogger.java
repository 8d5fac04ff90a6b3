/*
 * Stateless consumer shared through its static instance; each call posts a refresh-requested
 * message via DialogTextUtils on the EventBusHolder instance, whatever holder is passed.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.event.base.EventBusHolder;
import app.dialog.text.DialogTextUtils;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment.RealEventHolder;

public final class RealTapLogger implements Consumer<RealEventHolder> {
    public static final RealTapLogger instance = new RealTapLogger();

    @Override
    public void accept(RealEventHolder holder) {
        DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
    }
}
