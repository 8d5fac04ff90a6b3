/*
 * Consumer that calls connectOrderSocket on the TradeRealFragment, reached through the
 * RealDialogHolder stored at construction rather than through the weak holder the callback is
 * given.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.async.ThreadUtils.WeakRefHolder;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment.RealDialogHolder;

public final class RealListRefresher implements Consumer<WeakRefHolder<RealDialogHolder>> {
    public final RealDialogHolder holder;

    public RealListRefresher(RealDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(WeakRefHolder<RealDialogHolder> holder) {
        RealDialogHolder innerHolder = this.holder;
        TradeRealFragment fragment = innerHolder.fragment;
        fragment.connectOrderSocket();
    }
}
