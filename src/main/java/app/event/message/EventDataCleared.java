/*
 * Field-free BaseEvent; only its type matters to subscribers.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventDataCleared extends BaseEvent {

    public EventDataCleared() {
        // Empty constructor
    }

}
