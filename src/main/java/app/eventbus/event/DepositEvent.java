/*
 * Event carrying a deposit URL and a payment type, both fixed at construction in final public
 * fields for subscribers to read.
 */
package app.eventbus.event;

import app.eventbus.holder.BaseEvent;

import com.lanlera.we.trade.me.entity.DepositPayType;
import com.lanlera.we.trade.me.entity.DepositUrl;

public class DepositEvent extends BaseEvent {
    public final DepositUrl depositUrl;
    public final DepositPayType payType;

    public DepositEvent(DepositUrl depositUrl, DepositPayType payType) {
        this.depositUrl = depositUrl;
        this.payType = payType;
    }
}
