/*
 * Lazily builds the trade EventBus with TradeSubscriberIndex attached, using double-checked
 * locking on the volatile field. This bus is a separate instance from the one in
 * app.eventbus.EventBusHolder, so posts on one never reach subscribers of the other.
 */
package app.trade.eventbus;

import app.trade.TradeSubscriberIndex;

import org.greenrobot.eventbus.EventBus;

public class EventBusHolder {
    public static volatile EventBus eventBus;

    public static EventBus getEventBus() {
        EventBus tmp = eventBus;
        if (tmp == null) {
            synchronized (EventBusHolder.class) {
                tmp = eventBus;
                if (tmp == null) {
                    // The index must be added before build(). A bus created another way would find
                    // these subscribers by reflection instead.
                    eventBus = tmp = EventBus.builder().addIndex(new TradeSubscriberIndex()).build();
                }
            }
        }
        return tmp;
    }
}
