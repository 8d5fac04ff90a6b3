/*
 * Consumer that posts the VarietyTickEvent captured at construction on the real fragment's
 * mEventBus; it reaches the fragment through the RealChartHolder stored here, not through the
 * argument.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.async.ThreadUtils.WeakRefHolder;
import app.trade.event.VarietyTickEvent;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment.RealChartHolder;

public final class RealBettingListener implements Consumer<WeakRefHolder<RealChartHolder>> {
    public final RealChartHolder holder;
    public final VarietyTickEvent item;

    public RealBettingListener(RealChartHolder holder, VarietyTickEvent item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void accept(WeakRefHolder<RealChartHolder> h) {
        holder.fragment.mEventBus.post(item);
    }
}
