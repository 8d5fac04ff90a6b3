package app.trade.callback;

import app.async.Consumer;
import app.async.WeakRefHolder;
import app.trade.event.VarietyTickEvent;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment.RealChartHolder;

public final class RealBettingListener implements Consumer<WeakRefHolder> {
    public final RealChartHolder holder;
    public final VarietyTickEvent item;

    public RealBettingListener(RealChartHolder holder, VarietyTickEvent item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * The argument is ignored. The item passed on is the one captured at construction.
     */
    @Override
    public void accept(WeakRefHolder h) {
        holder.fragment.eventBus.f(item);
    }
}
