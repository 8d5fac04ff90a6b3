/*
 * Creates one EventBus on first use with EventBus.builder().build() and returns it on every later
 * call. This bus is separate from EventBus.getDefault(), so code that posts events and code that
 * subscribes to them must both get the bus from getInstance().
 */
package app.event.holder;

import org.greenrobot.eventbus.EventBus;

public class EventBusHolder {

    public static EventBus eventBus;

    public static EventBus getInstance() {
        EventBus bus = eventBus;
        if (bus == null) {
            synchronized (EventBusHolder.class) {
                bus = eventBus;
                if (bus == null) {
                    bus = eventBus = EventBus.builder().build();
                }
            }
        }
        return bus;
    }

}
