/*
 * Lazily builds one shared EventBus, set up with the generated EventBusIndex, through
 * double-checked locking on the class object.
 */
package app.bus;

import app.events.EventBusIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventBusProvider {

    /**
     * Being volatile, a fully built bus becomes visible to threads that never enter the lock.
     */
    public static volatile EventBus instance;

    public static EventBus getInstance() {
        EventBus result = instance;
        if (result == null) {
            synchronized (EventBusProvider.class) {
                result = instance;
                // The field is checked again under the lock, so two first callers that both pass
                // the outer check still build only one bus.
                if (result == null) {
                    instance = result = EventBus.builder()
                            .addIndex(new EventBusIndex())
                            .build();
                }
            }
        }
        return result;

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBusMessage(BusEvent event) {
    }
}
