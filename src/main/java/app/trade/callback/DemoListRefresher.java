package app.trade.callback;

import app.async.Consumer;
import app.async.WeakRefHolder;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment.DemoListHolder;

public final class DemoListRefresher implements Consumer<WeakRefHolder> {
    public final DemoListHolder holder;

    public DemoListRefresher(DemoListHolder holder) {
        this.holder = holder;
    }

    /**
     * The argument shadows the field, so this.holder is the list holder whose fragment restarts
     * the price stream.
     */
    @Override
    public void accept(WeakRefHolder holder) {
        TradeDemoFragment fragment = this.holder.fragment;
        fragment.startPriceStream();
    }
}
