/*
 * Carries one VUserBalance. It is a separate type from EventBalanceUpdated, so a handler for one
 * never receives the other.
 */
package app.event.message;

import app.event.base.BaseEvent;

import com.lanlera.we.trade.EventMessageX.entity.VUserBalance;

public class EventVirtualBalanceUpdated extends BaseEvent {

    public final VUserBalance balance;

    public EventVirtualBalanceUpdated(VUserBalance balance) {
        this.balance = balance;
    }

}
