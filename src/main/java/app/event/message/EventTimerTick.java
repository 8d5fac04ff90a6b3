/*
 * Marker BaseEvent without fields; each post is simply one occurrence of it.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventTimerTick extends BaseEvent {
}
