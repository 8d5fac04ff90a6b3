package app.eventbus;

import l.b.a.c_2;
import l.b.a.d_2;

/**
 * Lazily creates one shared instance. Once it is set, callers skip the lock. The recheck under the
 * lock stops two first callers from each creating one.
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
