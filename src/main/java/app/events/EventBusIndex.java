/*
 * Supplies greenrobot EventBus with a prebuilt table of subscriber methods, so registration can
 * look up handlers by class instead of scanning each class by reflection. A static initializer
 * fills one shared map, keyed by subscriber class, before any instance can run a lookup, and
 * getSubscriberInfo only reads that map. Each entry names a handler method, the event type it
 * takes and the thread it runs on, plus an optional priority and sticky flag. The names and
 * parameter types listed here must match real methods in each subscriber class, because EventBus
 * resolves them by name when a subscriber registers.
 */
package app.events;

import com.lanlera.chaintrade.ui.MainActivity;
import com.lanlera.chaintrade.ui.WelcomeActivity;
import com.lanlera.we.trade.UIApplication;

import app.bus.EventBusProvider;
import app.bus.BusEvent;
import app.event.message.EventAppResumed;
import app.event.message.EventDialogShown;
import app.event.message.EventTimerTick;
import app.event.message.EventRefreshRequested;
import app.event.message.EventDialogDismissed;
import app.event.message.EventTokenUpdated;
import app.event.message.EventRateChanged;
import app.event.message.EventSettingsChanged;
import app.event.message.EventBonusDailyTrade;
import app.event.message.EventDataCleared;
import app.event.message.EventNetworkState;
import app.event.message.EventBonusFirstDeposit;
import app.event.message.EventAccountSwitched;
import app.event.message.EventBonusFirstInvite;
import app.event.message.EventValueHolder;
import app.event.message.EventBonusFirstTrade;
import app.event.message.EventPaymentDone;
import app.event.message.EventOrdersMore;
import app.event.message.EventDialogClosed;
import app.event.message.EventNotice;
import app.event.message.EventPlaceholder;
import app.event.message.EventOrderPlaced;
import app.event.message.EventPageOpened;
import app.event.message.EventPreferenceKeys;
import app.event.message.EventLoginFailed;
import app.event.message.EventRateUpdated;
import app.event.message.EventSyncStarted;
import app.event.message.EventLoginDone;
import app.event.message.EventSyncDone;
import app.event.message.EventDeviceInfo;
import app.event.message.EventCustomDialogText;
import app.event.message.EventSplashShown;
import app.event.message.EventPermissionGranted;
import app.events.trade.message.CountryEvent;
import app.events.trade.message.MetaTradeUpdateEvent;
import app.event.trade.MetaTradeEvent;
import app.events.trade.message.PublishEvent;
import app.events.trade.message.VUserEvent;
import app.events.trade.message.VUserDoneEvent;
import app.events.trade.message.WelcomeCloseEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Lookups match the exact class only, so a subclass of a listed subscriber is not found under its
 * own class.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Filled only in the static block below. Each key is a subscriber class, and a later put for
     * the same class replaces the earlier entry.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument tells EventBus to also check superclass entries. onMessageVUserDone is
        // the only sticky handler in the index (priority 0, sticky true), so when the activity
        // registers it receives the last VUserDoneEvent posted with postSticky, if there is one.
        // The other handlers use the three-argument form, which gives the default priority and no
        // sticky delivery.
        putIndex(new SimpleSubscriberInfo(WelcomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageVUserDone", VUserDoneEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onMessagePublish", PublishEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageCountry", CountryEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageWelcomeClose", WelcomeCloseEvent.class, ThreadMode.MAIN),
        }));

        // The handlers with priority 4000 (upgrade, signup, balance and notice dialogs) are
        // delivered before lower-priority subscribers of the same event on the same delivery
        // thread. BACKGROUND handlers never run on the main thread, so they must not touch views
        // directly, while MAIN handlers may. CountryEvent is also handled by WelcomeActivity, so
        // both receive each post while registered.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageXUpdate", EventAccountSwitched.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXUpgradeDialog", EventValueHolder.class, ThreadMode.MAIN, 4000, false),
            new SubscriberMethodInfo("onMessageXSignupDialog", EventAppResumed.class, ThreadMode.MAIN, 4000, false),
            new SubscriberMethodInfo("onMessageXSignupDialogTip", EventDialogShown.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXNeedLogin", EventSyncDone.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXBalanceDialog", EventTimerTick.class, ThreadMode.MAIN, 4000, false),
            new SubscriberMethodInfo("onMessageXBalanceDialogTip", EventDialogDismissed.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXNoticeDialog", EventDeviceInfo.class, ThreadMode.MAIN, 4000, false),
            new SubscriberMethodInfo("onMessageXNoticeDialogTip", EventCustomDialogText.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXCheckInDialog", EventBonusFirstInvite.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXCheckInDialogTip", EventOrdersMore.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXUserCheckInInfo", EventDialogClosed.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXCheckIn", EventBonusFirstDeposit.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXCheckInDialogDone", EventBonusFirstTrade.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXDeposit", EventNotice.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXWithdraw", EventPreferenceKeys.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXInvite", EventLoginFailed.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXTrade", EventTokenUpdated.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXTradeDoneDialog", EventRateChanged.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXInviteDoneDialog", EventRateUpdated.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXDepositDoneDialog", EventOrderPlaced.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXUnreadDone", EventNetworkState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXOrderBadge", EventSplashShown.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXOrderDone", EventPermissionGranted.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXLoginDone", EventLoginDone.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXTokenExpired", EventRefreshRequested.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXKickOff", EventSyncStarted.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageCountry", CountryEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageMetaTrade", MetaTradeUpdateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXForeground", EventPageOpened.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageMetaTradeDialog", MetaTradeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageXTutorial", EventSettingsChanged.class, ThreadMode.MAIN),
        }));

        // Every UIApplication handler is BACKGROUND, so none of them runs on the main thread.
        putIndex(new SimpleSubscriberInfo(UIApplication.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageXUnread", EventDataCleared.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageVUser", VUserEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXUserBalance", EventPaymentDone.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXVUserBalance", EventPlaceholder.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageXBonusTotal", EventBonusDailyTrade.class, ThreadMode.BACKGROUND),
        }));

        // EventBus delivers subclasses of an event type as well when event inheritance is on,
        // which is its default, so this handler may see any BusEvent subtype.
        putIndex(new SimpleSubscriberInfo(EventBusProvider.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBusMessage", BusEvent.class, ThreadMode.BACKGROUND),
        }));

    }

    /**
     * The key comes from the info object itself, so the key and the entry always name the same
     * class.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns the entry for exactly this class, or null when the class is not listed; EventBus
     * then falls back to reflection for that class.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
