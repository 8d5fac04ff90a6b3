/*
 * Marker event with no fields: its class alone is the message.
 */
package app.event.trade;

import app.bus.BusEvent;

public class TradeChangeEvent extends BusEvent {
}
