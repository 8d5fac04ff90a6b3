/*
 * Carries a single boolean flag, fixed at construction, to any subscriber.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventNetworkState extends BaseEvent {
    public final boolean connected;

    public EventNetworkState(boolean connected) {
        this.connected = connected;
    }
}
