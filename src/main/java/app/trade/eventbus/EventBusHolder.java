package app.trade.eventbus;

import l.b.a.c_2;
import l.b.a.d_2;

/**
 * This field is separate from the one in app.eventbus.EventBusHolder, so each holder creates and
 * returns its own instance.
 */
public class EventBusHolder {
    public static c_2 eventBus;

    public static c_2 getEventBus() {
        c_2 tmp = eventBus;
        if (tmp == null) {
            synchronized (EventBusHolder.class) {
                tmp = eventBus;
                if (tmp == null) {
                    eventBus = tmp = new c_2(new d_2());
                }
            }
        }
        return tmp;
    }
}
