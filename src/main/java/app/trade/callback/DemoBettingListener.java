package app.trade.callback;

import app.async.Consumer;
import app.async.WeakRefHolder;
import app.trade.event.VarietyTickEvent;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment.DemoChartHolder;

public final class DemoBettingListener implements Consumer<WeakRefHolder> {
    public final DemoChartHolder holder;
    public final VarietyTickEvent item;

    public DemoBettingListener(DemoChartHolder holder, VarietyTickEvent item) {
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
