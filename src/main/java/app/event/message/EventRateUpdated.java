/*
 * Same fields as EventRateChanged but a separate type, so handlers of one never receive the other.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventRateUpdated extends BaseEvent {
    public final float rate;
    public final long time;


    public EventRateUpdated(float rate, long time) {
        this.rate = rate;
        this.time = time;
    }
}
