/*
 * Event with no payload; VarietyFragment handles it on BACKGROUND.
 */
package app.trade.event;

import app.trade.eventbus.BaseEvent;

public class VarietyMoreEvent extends BaseEvent {
    public VarietyMoreEvent() {
        super();
    }
}
