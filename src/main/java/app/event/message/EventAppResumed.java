/*
 * Data-free BaseEvent subclass; delivering this type is the whole signal.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventAppResumed extends BaseEvent {
}
