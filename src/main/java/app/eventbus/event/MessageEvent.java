/*
 * Event carrying one final message string, set at construction and never changed.
 */
package app.eventbus.event;

import app.eventbus.holder.BaseEvent;

public class MessageEvent extends BaseEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
