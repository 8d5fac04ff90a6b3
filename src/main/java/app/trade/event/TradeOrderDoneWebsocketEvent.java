package app.trade.event;

import com.lanlera.we.trade.EventMessageX.entity.Order;

import app.trade.eventbus.BaseEvent;

/**
 * Carries an Order from a websocket update. Both trade fragments receive it on BACKGROUND, off the
 * main thread.
 */
public class TradeOrderDoneWebsocketEvent extends BaseEvent {
    public final Order order;

    public TradeOrderDoneWebsocketEvent(final Order order) {
        super();
        this.order = order;
    }
}
