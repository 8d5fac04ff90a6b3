/*
 * Common supertype for the event2 events; it holds no state.
 */
package app.eventbus;

public class BaseEvent {


    public BaseEvent() {
    }
}
