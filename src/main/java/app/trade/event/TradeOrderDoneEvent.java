package app.trade.event;

import app.trade.eventbus.BaseEvent;

/**
 * Has no payload. Both trade fragments are indexed for it on MAIN.
 */
public class TradeOrderDoneEvent extends BaseEvent {
    public TradeOrderDoneEvent() {
        super();
    }
}
