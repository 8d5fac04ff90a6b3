/*
 * Lazily creates one shared EventBus with no subscriber index. Double-checked locking on the
 * volatile field means that concurrent first calls build only one bus.
 */
package app.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusHolder {
    public static volatile EventBus eventBus;

    public static EventBus getEventBus() {
        // The volatile field is read into a local once, so the fast path costs a single volatile
        // read. A second read inside the lock catches a bus that another thread has just built.
        EventBus tmp = eventBus;
        if (tmp == null) {
            synchronized (EventBusHolder.class) {
                tmp = eventBus;
                if (tmp == null) {
                    eventBus = tmp = EventBus.builder().build();
                }
            }
        }
        return tmp;
    }
}
