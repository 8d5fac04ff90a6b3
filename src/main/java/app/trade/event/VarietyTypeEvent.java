/*
 * Event with no payload; both trade fragments handle it on BACKGROUND.
 */
package app.trade.event;

import app.trade.eventbus.BaseEvent;

public class VarietyTypeEvent extends BaseEvent {
    public VarietyTypeEvent() {
        super();
    }
}
