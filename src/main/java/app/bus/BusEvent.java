/*
 * Empty base type for events. With EventBus's default event inheritance, a subscriber to BusEvent
 * also receives every subclass of it.
 */
package app.bus;

public class BusEvent {
}
