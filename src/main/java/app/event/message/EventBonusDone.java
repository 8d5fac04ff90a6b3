/*
 * Carries one long time value. BonusFragment's handler receives it in BACKGROUND mode.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventBonusDone extends BaseEvent {
    public final long timeMillis;
    public EventBonusDone(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
