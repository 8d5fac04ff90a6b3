/*
 * A precomputed EventBus subscriber index with one entry: EventBusHolder's onEmptyEvent, which
 * takes BaseEvent in BACKGROUND mode. EventBusHolder adds an instance of this index to the bus it
 * builds, so registering an EventBusHolder uses this entry instead of scanning its methods.
 */
package app.event.index;

import app.event.base.EventBusHolder;
import app.event.base.BaseEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;

import org.greenrobot.eventbus.ThreadMode;

public class AppEventIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> subscribers = new HashMap<>();

    static {
        SubscriberMethodInfo[] methods1 = new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEmptyEvent", BaseEvent.class, ThreadMode.BACKGROUND),
        };
        // true lets EventBus continue to EventBusHolder's superclasses. The name "onEmptyEvent"
        // must match the declared method, or registration fails.
        SubscriberInfo info1 = new SimpleSubscriberInfo(EventBusHolder.class, true, methods1);
        subscribers.put(info1.getSubscriberClass(), info1 );
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup is by exact class. A null result means this index has no entry for the class.
        SubscriberInfo info = subscribers.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
