package app.trade.event;

import app.trade.eventbus.BaseEvent;

/**
 * A bet to place: variety name, stake, type (1 call, 2 put), whether it came from quick order,
 * and the variety id.
 */
public class TradeBettingEvent extends BaseEvent {
    public final String name;
    public final int amount;
    public final int type;
    public final boolean quickOrder;
    /**
     * A boxed Long, so varietyId can be null; the primitive fields always hold a value.
     */
    public final Long varietyId;

    public TradeBettingEvent(final String name, final int amount, final int type, final boolean quickOrder, final Long varietyId) {
        super();
        this.name = name;
        this.amount = amount;
        this.type = type;
        this.quickOrder = quickOrder;
        this.varietyId = varietyId;
    }
}
