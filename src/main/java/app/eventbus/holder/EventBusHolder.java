/*
 * Lazily builds one shared EventBus on the first getEventBus call, locking creation so concurrent
 * first calls get one instance.
 */
package app.eventbus.holder;

import org.greenrobot.eventbus.EventBus;

public class EventBusHolder {

    /**
     * Volatile so no thread sees a half-built bus through the unlocked first check.
     */
    public static volatile EventBus eventBus;

    /*
    *  双重校验锁
    * */
    public static EventBus getEventBus() {

        if (eventBus == null) {
            synchronized (EventBusHolder.class) {
                if (eventBus == null) {
                    eventBus = EventBus.builder().build();
                }
            }
        }
        return eventBus;
    }
}
