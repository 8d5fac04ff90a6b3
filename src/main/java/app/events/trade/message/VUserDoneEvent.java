package app.events.trade.message;

import app.bus.BusEvent;

/**
 * Carries no data; its class is the whole message.
 */
public class VUserDoneEvent extends BusEvent {
}
