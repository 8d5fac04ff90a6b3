/*
 * Field-free marker BaseEvent; its empty constructor leaves nothing to read.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventSyncStarted extends BaseEvent {

    public EventSyncStarted() {
        // Empty constructor
    }
}
