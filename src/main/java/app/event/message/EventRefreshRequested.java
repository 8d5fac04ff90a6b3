/*
 * No-data BaseEvent built with an empty constructor; its type is the signal.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventRefreshRequested extends BaseEvent {

    public EventRefreshRequested() {
    }
}
