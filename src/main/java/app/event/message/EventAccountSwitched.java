/*
 * Data-free BaseEvent built with no arguments; subscribers act on its type.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventAccountSwitched extends BaseEvent {
    public EventAccountSwitched() {
    }
}
