package app.event.holder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

/**
 * Lazily builds one EventBus from a default builder. It is a different instance from
 * EventBus.getDefault(), so both post and register must go through this holder.
 */
public class EventBusHolder {

    public static EventBus eventBus;

    public static EventBus getInstance() {
        EventBus bus = eventBus;
        if (bus == null) {
            synchronized (EventBusHolder.class) {
                bus = eventBus;
                if (bus == null) {
                    EventBusBuilder builder = new EventBusBuilder();
                    bus = eventBus = new EventBus(builder);
                }
            }
        }
        return bus;
    }

}
