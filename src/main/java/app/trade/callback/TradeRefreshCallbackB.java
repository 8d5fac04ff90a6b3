/*
 * Acts as a ThreadUtils consumer whose accept reconnects the order socket of the fragment held
 * here, leaving the weak-reference holder argument unused.
 */
package app.trade.callback;

import com.lanlera.we.trade.trade.fragment.TradeRealFragment;

import app.async.ThreadUtils;

public final class TradeRefreshCallbackB implements ThreadUtils.Consumer<ThreadUtils.WeakRefHolder<TradeRealFragment>> {
    public final TradeRealFragment fragment;

    public TradeRefreshCallbackB(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ThreadUtils.WeakRefHolder<TradeRealFragment> t) {
        this.fragment.connectOrderSocket();
    }
}
