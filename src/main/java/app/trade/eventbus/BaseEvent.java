/*
 * Common supertype for the app.trade.event types; it adds no state.
 */
package app.trade.eventbus;

public class BaseEvent {


    public BaseEvent() {
    }
}
