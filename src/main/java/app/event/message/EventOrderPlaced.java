/*
 * Marker BaseEvent without fields; subscribers care only about its arrival.
 */
package app.event.message;

import app.event.base.BaseEvent;

public class EventOrderPlaced extends BaseEvent {
}
