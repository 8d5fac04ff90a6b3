/*
 * Empty common supertype that every event class in app.eventbus.event extends.
 */
package app.eventbus.holder;

public class BaseEvent {
}
