/*
 * Empty event type: posting it signals something but passes no values.
 */
package app.event.trade;

import app.bus.BusEvent;

public class TradeStateEvent extends BusEvent {
}
