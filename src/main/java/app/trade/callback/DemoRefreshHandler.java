/*
 * Consumer that calls startPriceStream on the TradeDemoFragment passed to its constructor each
 * time it runs, without going through the weak holder argument.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.async.ThreadUtils.WeakRefHolder;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;

public final class DemoRefreshHandler implements Consumer<WeakRefHolder<TradeDemoFragment>> {
    public final TradeDemoFragment fragment;

    public DemoRefreshHandler(TradeDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(WeakRefHolder<TradeDemoFragment> holder) {
        fragment.startPriceStream();
    }
}
