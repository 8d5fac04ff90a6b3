/*
 * Field-free event that BonusFragment handles in BACKGROUND mode, never on the main thread.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventBonusTask extends BaseEvent {
    public EventBonusTask() {
    };
}
