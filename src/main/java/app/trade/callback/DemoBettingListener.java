/*
 * Consumer that posts the VarietyTickEvent captured at construction on the demo fragment's event
 * bus; it reaches the fragment through the DemoChartHolder given to the constructor, not through
 * the argument.
 */
package app.trade.callback;

import app.async.ThreadUtils.Consumer;
import app.async.ThreadUtils.WeakRefHolder;
import app.trade.event.VarietyTickEvent;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment.DemoChartHolder;

public final class DemoBettingListener implements Consumer<WeakRefHolder<DemoChartHolder>> {
    public final DemoChartHolder holder;
    public final VarietyTickEvent item;

    public DemoBettingListener(DemoChartHolder holder, VarietyTickEvent item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void accept(WeakRefHolder<DemoChartHolder> h) {
        holder.fragment.eventBus.post(item);
    }
}
