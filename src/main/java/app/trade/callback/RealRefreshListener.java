/*
 * Consumer that calls connectOrderSocket on the TradeRealFragment passed to its constructor each
 * time it runs, without using the weak holder argument.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.async.ThreadUtils.WeakRefHolder;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;

public final class RealRefreshListener implements Consumer<WeakRefHolder<TradeRealFragment>> {
    public final TradeRealFragment fragment;

    public RealRefreshListener(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(WeakRefHolder<TradeRealFragment> holder) {
        fragment.connectOrderSocket();
    }
}
