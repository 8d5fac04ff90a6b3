package app.trade.callback;

import app.async.Consumer;
import app.async.WeakRefHolder;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;

public final class DemoRefreshHandler implements Consumer<WeakRefHolder> {
    public final TradeDemoFragment fragment;

    public DemoRefreshHandler(TradeDemoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The argument is ignored, and every call starts the price stream again.
     */
    @Override
    public void accept(WeakRefHolder holder) {
        fragment.startPriceStream();
    }
}
