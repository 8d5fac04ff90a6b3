/*
 * Field-free event that BonusFragment receives on the Android main thread.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventLogout extends BaseEvent {

    public EventLogout() {
        // Empty constructor
    }


}
