/*
 * Event with no payload in the app.eventbus BaseEvent hierarchy; it carries no fields.
 */
package app.eventbus.event2;

import app.eventbus.BaseEvent;

public class OrdersRefreshEvent extends BaseEvent {

    public OrdersRefreshEvent() {
    }

}
