package app.common.feature.main.tutorial.event.bus;

import app.tutorial.index.TutorialEventBusIndex;

import org.greenrobot.eventbus.EventBus;

/**
 * The tutorial bus shared by TutorialActivity and its pages, built with TutorialEventBusIndex.
 */
public class AppEventBus {
    public static volatile EventBus eventBus;

    public static EventBus getInstance() {
        // Double-checked locking: the volatile field and the second read under the lock give every
        // caller the same single bus.
        EventBus tmp = eventBus;
        if (tmp == null) {
            synchronized (AppEventBus.class) {
                tmp = eventBus;
                if (tmp == null) {
                    eventBus = tmp = EventBus.builder().addIndex(new TutorialEventBusIndex()).build();
                }
            }
        }
        return tmp;
    }
}
