/*
 * Consumer that calls startPriceStream on the TradeDemoFragment, reached through the
 * DemoListHolder given at construction rather than through the weak holder the callback receives.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.async.ThreadUtils.WeakRefHolder;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment.DemoListHolder;

public final class DemoListRefresher implements Consumer<WeakRefHolder<DemoListHolder>> {
    public final DemoListHolder holder;

    public DemoListRefresher(DemoListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(WeakRefHolder<DemoListHolder> holder) {
        TradeDemoFragment fragment = this.holder.fragment;
        fragment.startPriceStream();
    }
}
