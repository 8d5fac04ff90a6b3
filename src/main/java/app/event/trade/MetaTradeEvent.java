/*
 * Bus event that carries one MetaTrade, fixed at construction, to its subscribers.
 */
package app.event.trade;

import app.bus.BusEvent;

import com.lanlera.we.trade.entity.MetaTrade;

public class MetaTradeEvent extends BusEvent {
    public final MetaTrade trade;

    public MetaTradeEvent(MetaTrade trade) {
        this.trade = trade;
    }
}
