/*
 * Data-free BaseEvent subclass; subscribers act on delivery of this type alone.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventSplashShown extends BaseEvent {

    public EventSplashShown() {
        // Empty constructor
    }
}
