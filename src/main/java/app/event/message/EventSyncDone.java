/*
 * Empty event type; a subscriber learns everything it needs from the class.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventSyncDone extends BaseEvent {

    public EventSyncDone() {
        // Empty constructor
    }
}
