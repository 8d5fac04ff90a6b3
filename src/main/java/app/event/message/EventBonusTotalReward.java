/*
 * Carries one UserBonusTotalReward. BonusDetailActivity and BonusFragment both receive it on the
 * main thread.
 */
package app.event.message;

import app.event.base.BaseEvent;

import com.lanlera.we.trade.EventMessageX.entity.UserBonusTotalReward;

public class EventBonusTotalReward extends BaseEvent {
    public final UserBonusTotalReward reward;

    public EventBonusTotalReward(UserBonusTotalReward reward) {
        this.reward = reward;
    }
}
