/*
 * Builds a lookup table that tells EventBus which handler methods BonusDetailActivity and
 * BonusFragment declare, which event class each handler takes and which thread mode it runs in, so
 * registering those classes need not scan their methods by reflection. The static block fills the
 * shared map once, when the class is first loaded. getSubscriberInfo then only reads that map.
 * EventBus calls getSubscriberInfo on each index it was built with whenever a subscriber
 * registers.
 */
package app.bonus.index;

import com.lanlera.we.trade.bonus.activity.BonusDetailActivity;
import com.lanlera.we.trade.bonus.fragment.BonusFragment;

import app.event.message.EventBonusTotalReward;
import app.event.message.EventCountrySwitched;
import app.event.message.EventLoginDone;
import app.event.message.EventLogout;
import app.event.message.EventBonusTask;
import app.event.message.EventBonusDone;
import app.event.message.EventCheckInDone;
import app.bonus.event.BonusBannerEvent;
import app.bonus.event.BonusCheckInEvent;
import app.bonus.event.DailyDepositTaskEvent;
import app.bonus.event.DailyInviteTaskEvent;
import app.bonus.event.DailyTradeTaskEvent;
import app.bonus.event.FirstDepositTaskEvent;
import app.bonus.event.FirstInviteTaskEvent;
import app.bonus.event.FirstTradeTaskEvent;
import app.bonus.event.OrdersMoreEvent;
import app.bonus.event.OrdersRefreshEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;

import org.greenrobot.eventbus.ThreadMode;

public class BonusEventIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. The static block fills it once, and getSubscriberInfo
     * reads from it.
     */
    public static final Map<Class<?>, SubscriberInfo> subscribers = new HashMap<>();

    static {
        // true lets EventBus go on to BonusDetailActivity's superclasses for more handlers. Each
        // name string must match a method on the class that takes exactly the listed event class,
        // or registration fails at runtime, so renaming a handler means updating its string here.
        SubscriberInfo info = new SimpleSubscriberInfo(BonusDetailActivity.class, true,
                new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onMessageOrdersRefresh", OrdersRefreshEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageOrdersMore", OrdersMoreEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageXBonusTotalDone", EventBonusTotalReward.class, ThreadMode.MAIN),
            });
        // The key is taken from the info itself, so the key and the entry cannot disagree.
        subscribers.put( info.getSubscriberClass(), info );

        // BonusFragment also handles EventBonusTotalReward, so one post of that event reaches both
        // classes when both are registered.
        info = new SimpleSubscriberInfo(BonusFragment.class, true,
                new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onMessageBonusBanner", BonusBannerEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageBonusCheckIn", BonusCheckInEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXCheckInDone", EventCheckInDone.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageBonusDailyDeposit", DailyDepositTaskEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageBonusFirstDeposit", FirstDepositTaskEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageBonusDailyTrade", DailyTradeTaskEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageBonusFirstTrade", FirstTradeTaskEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageBonusDailyInvite", DailyInviteTaskEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageBonusFirstInvite", FirstInviteTaskEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXLoginDone", EventLoginDone.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXLogout", EventLogout.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXBonusTask", EventBonusTask.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXBonusTotalDone", EventBonusTotalReward.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXBonusDone", EventBonusDone.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN),
        });
        subscribers.put( info.getSubscriberClass(), info );
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup is by exact class, so any class not put above gets null.
        SubscriberInfo info = subscribers.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
