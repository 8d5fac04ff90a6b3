/*
 * Marker event; the constructor sets nothing, so only the type matters.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventSettingsChanged extends BaseEvent {

    public EventSettingsChanged() {
        // Empty constructor
    }
}
