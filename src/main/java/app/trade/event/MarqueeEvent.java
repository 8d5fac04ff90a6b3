package app.trade.event;

import app.trade.eventbus.BaseEvent;

/**
 * Event with no payload; only TradeRealFragment is indexed for it, on BACKGROUND.
 */
public class MarqueeEvent extends BaseEvent {
    public MarqueeEvent() {
        super();
    }
}
