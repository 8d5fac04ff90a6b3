package app.trade.event;

import com.lanlera.we.trade.trade.entity.EntryX;

import app.trade.eventbus.BaseEvent;

/**
 * Holds the chart entry of the finished order, whose label is the order id. Both trade fragments
 * are indexed for it on MAIN.
 */
public class TradeOrderDoneEvent extends BaseEvent {
    public final EntryX entry;

    public TradeOrderDoneEvent(final EntryX entry) {
        super();
        this.entry = entry;
    }
}
