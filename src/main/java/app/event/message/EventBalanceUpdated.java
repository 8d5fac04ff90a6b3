/*
 * Carries one UserBalance to its subscribers, stored as given without a null check.
 */
package app.event.message;

import app.event.base.BaseEvent;

import com.lanlera.we.trade.EventMessageX.entity.UserBalance;

public class EventBalanceUpdated extends BaseEvent {

    public final UserBalance balance;

    public EventBalanceUpdated(UserBalance balance) {
        this.balance = balance;
    }
}
