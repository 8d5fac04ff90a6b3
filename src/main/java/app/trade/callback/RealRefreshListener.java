package app.trade.callback;

import app.async.Consumer;
import app.async.WeakRefHolder;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;

public final class RealRefreshListener implements Consumer<WeakRefHolder> {
    public final TradeRealFragment fragment;

    public RealRefreshListener(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The argument is ignored, and every call runs connectCurveSocket again.
     */
    @Override
    public void accept(WeakRefHolder holder) {
        fragment.connectCurveSocket();
    }
}
