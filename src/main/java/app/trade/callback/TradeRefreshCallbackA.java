/*
 * Reconnects the trade fragment's order socket when run as a ThreadUtils consumer. accept ignores
 * the weak-reference holder it is given and uses the fragment captured at construction.
 */
package app.trade.callback;

import com.lanlera.we.trade.trade.fragment.TradeRealFragment;

import app.async.ThreadUtils;

public final class TradeRefreshCallbackA implements ThreadUtils.Consumer<ThreadUtils.WeakRefHolder<TradeRealFragment>> {
    public final TradeRealFragment fragment;

    public TradeRefreshCallbackA(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ThreadUtils.WeakRefHolder<TradeRealFragment> t) {
        this.fragment.connectOrderSocket();
    }
}
