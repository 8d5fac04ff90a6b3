/*
 * Generic one-value event. EventBus matches events by runtime class, so every T reaches the same
 * handlers, and the no-argument constructor leaves value null.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventValueHolder<T> extends BaseEvent {
    public final T value;

    public EventValueHolder() {
        value = null;
    }

    public EventValueHolder(T value) {
        this.value = value;
    }
}
