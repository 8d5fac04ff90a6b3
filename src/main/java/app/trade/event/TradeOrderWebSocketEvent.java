/*
 * Carries one websocket message string. The index delivers it on MAIN to both trade fragments, so
 * their handlers may update views directly.
 */
package app.trade.event;

import app.trade.StringLookup;
import app.trade.eventbus.BaseEvent;

public class TradeOrderWebSocketEvent extends BaseEvent {
    static {
        StringLookup.lookup("877f8d8d7b817f6a7b93698c7e7f8c");
        StringLookup.lookup("877f8d8d7b817f70838c8e8f7b866a7b93698c7e7f8c");
    }

    public final String message;

    public TradeOrderWebSocketEvent(final String message) {
        super();
        this.message = message;
    }
}
