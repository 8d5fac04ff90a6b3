/*
 * Maps the three orders fragment classes to precompiled lists of their EventBus handler methods,
 * so a bus built with this index can find them without reflective scanning. The map is filled once
 * in the static initializer and getSubscriberInfo only looks classes up in it. Each entry names a
 * handler method, the event class it takes and the thread it is delivered on.
 */
package app.orders.events;

import com.lanlera.we.trade.orders.fragment.OrdersDemoFragment;
import com.lanlera.we.trade.orders.fragment.OrdersFragment;
import com.lanlera.we.trade.orders.fragment.OrdersRealFragment;

import app.event.message.EventBalanceUpdated;
import app.event.message.EventCountrySwitched;
import app.event.message.EventVirtualBalanceUpdated;
import app.event.message.EventLoginDone;
import app.event.message.EventLogout;

import app.eventbus.event2.OrdersMoreEvent;
import app.eventbus.event2.OrdersRefreshEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class OrdersSubscriberIndex implements SubscriberInfoIndex {

    /**
     * Filled only during class initialization and read afterward.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<>();

        // The true flag makes EventBus also check superclasses; each method name string must match
        // a real handler taking that event class, or registration fails.
        SimpleSubscriberInfo OrdersFragment = new SimpleSubscriberInfo(OrdersFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageXLoginDone", EventLoginDone.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXLogout", EventLogout.class, ThreadMode.MAIN),
        });
        SUBSCRIBER_INDEX.put(OrdersFragment.getSubscriberClass(), OrdersFragment);

        // Refresh and more-loading handlers run on BACKGROUND, off the main thread when posted
        // from it, while balance, login, sign-out and country handlers run on MAIN.
        SimpleSubscriberInfo OrdersRealFragment = new SimpleSubscriberInfo(OrdersRealFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageXUserBalanceDone", EventBalanceUpdated.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXLoginDone", EventLoginDone.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXSignOut", EventLogout.class, ThreadMode.MAIN),

                new SubscriberMethodInfo("onMessageOrdersRefresh", OrdersRefreshEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageOrdersMore", OrdersMoreEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN)
        });
        SUBSCRIBER_INDEX.put(OrdersRealFragment.getSubscriberClass(), OrdersRealFragment);

        // Mirrors the real-account entry except that it listens for the virtual balance event
        // instead of the regular one.
        SimpleSubscriberInfo  OrdersDemoFragment= new SimpleSubscriberInfo(OrdersDemoFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageXVUserBalanceDone", EventVirtualBalanceUpdated.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXLoginDone", EventLoginDone.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXSignOut", EventLogout.class, ThreadMode.MAIN),

                new SubscriberMethodInfo("onMessageOrdersRefresh", OrdersRefreshEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageOrdersMore", OrdersMoreEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN)
        });
        SUBSCRIBER_INDEX.put(OrdersDemoFragment.getSubscriberClass(), OrdersDemoFragment);

    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A null result tells EventBus this class is not indexed, and it then falls back to its
        // own method lookup.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
