/*
 * Event type under BonusEvent with no constructor arguments and no fields; only its class tells it
 * apart.
 */
package app.bonus.event;

public class OrdersMoreEvent extends BonusEvent {

    public OrdersMoreEvent() {
        super();
    }

}
