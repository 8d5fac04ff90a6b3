/*
 * Maps each subscriber activity or fragment class to the handler methods EventBus should call on
 * it, so the bus need not scan those classes by reflection. The static block fills
 * SUBSCRIBER_INDEX once, during class initialization, through putIndex. After that, the shown code
 * only reads the map, in getSubscriberInfo. Each entry names a handler method, the single event
 * type it accepts and the thread it runs on. The index describes methods only: an instance
 * receives events just while it is registered on a bus that uses this index.
 */
package app.subscriber;

import com.lanlera.we.trade.me.activity.AccountActivity;
import com.lanlera.we.trade.me.activity.DepositActivity;
import com.lanlera.we.trade.me.activity.DepositConfigInActivity;
import com.lanlera.we.trade.me.activity.DepositDetailsActivity;
import com.lanlera.we.trade.me.activity.DepositWebActivity;
import com.lanlera.we.trade.me.activity.InviteActivity;
import com.lanlera.we.trade.me.activity.InviteCodeActivity;
import com.lanlera.we.trade.me.activity.InviteDetailsActivity;
import com.lanlera.we.trade.me.activity.InviteLevelsActivity;
import com.lanlera.we.trade.me.activity.LoginActivity;
import com.lanlera.we.trade.me.activity.MessageActivity;
import com.lanlera.we.trade.me.activity.MessageTypeActivity;
import com.lanlera.we.trade.me.activity.NickNameActivity;
import com.lanlera.we.trade.me.activity.PasswordActivity;
import com.lanlera.we.trade.me.activity.SupportActivity;
import com.lanlera.we.trade.me.activity.VIPActivity;
import com.lanlera.we.trade.me.activity.WithdrawAccountActivity;
import com.lanlera.we.trade.me.activity.WithdrawActivity;
import com.lanlera.we.trade.me.activity.WithdrawDetailsActivity;
import com.lanlera.we.trade.me.fragment.LoginFragment;
import com.lanlera.we.trade.me.fragment.MeFragment;
import com.lanlera.we.trade.me.fragment.SignupFragment;

import app.event.message.EventBalanceUpdated;
import app.event.message.EventCountrySwitched;
import app.event.message.EventLogout;
import app.event.message.EventNetworkState;
import app.event.message.EventRefreshRequested;
import app.event.message.EventSyncStarted;

import app.eventbus.event.AlertEvent;
import app.eventbus.event.AssetEvent;
import app.eventbus.event.BalanceEvent;
import app.eventbus.event.CacheEvent;
import app.eventbus.event.ChartEvent;
import app.eventbus.event.ConfigEvent;
import app.eventbus.event.CountrySwitchEvent;
import app.eventbus.event.DataEvent;
import app.eventbus.event.DepositEvent;
import app.eventbus.event.ErrorEvent;
import app.eventbus.event.GoogleDoneEvent;
import app.eventbus.event.LoginEvent;
import app.eventbus.event.LogoutEvent;
import app.eventbus.event.MessageEvent;
import app.eventbus.event.MoreEvent;
import app.eventbus.event.NoticeEvent;
import app.trade.client.core.subscriber.eventbus.event.PasswordEvent;
import app.eventbus.event.PriceEvent;
import app.eventbus.event.ProfileEvent;
import app.eventbus.event.RefreshEvent;
import app.eventbus.event.SessionEvent;
import app.eventbus.event.StateEvent;
import app.eventbus.event.SyncEvent;
import app.eventbus.event.TextEvent;
import app.eventbus.event.TimerEvent;
import app.eventbus.event.TradeEvent;
import app.eventbus.event.UpdateEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * A bus consults this index only when it has been added to that bus's builder. It then calls
 * getSubscriberInfo when a class registers.
 */
public class EventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. A subclass of a listed class has no entry of its own.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough because every put happens here, during class initialization,
        // before any other thread can use the class.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // EventBus resolves each handler by this method name and event-type parameter when the
        // class registers. Renaming a handler or changing its parameter type therefore means
        // editing the matching entry here. MAIN delivers on the Android main thread.
        putIndex(new SimpleSubscriberInfo(DepositWebActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageDepositWeb", MoreEvent.class, ThreadMode.MAIN),
        }));

        // BACKGROUND handlers never run on the main thread. A post from a worker thread runs in
        // that thread, while a post from the main thread is queued to one background thread that
        // delivers in order.
        putIndex(new SimpleSubscriberInfo(MessageActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageMessageRefresh", NoticeEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageMessageMore", AlertEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(VIPActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageVIP", TimerEvent.class, ThreadMode.BACKGROUND),
        }));

        // SessionEvent and StateEvent reach onMessageOrdersRefresh and onMessageOrdersMore here
        // and also in DepositDetailsActivity, InviteDetailsActivity and WithdrawDetailsActivity.
        // One post of SessionEvent calls the handler on every registered instance of all four
        // classes.
        putIndex(new SimpleSubscriberInfo(InviteLevelsActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageOrdersRefresh", SessionEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageOrdersMore", StateEvent.class, ThreadMode.BACKGROUND),
        }));

        // A single EventLogout post reaches both this class and MeFragment, each on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(AccountActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageLogout", ChartEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXLogout", EventLogout.class, ThreadMode.MAIN),
        }));

        // EventBalanceUpdated is handled by onMessageXUserBalanceDone in five classes: this one,
        // WithdrawAccountActivity, DepositConfigInActivity, WithdrawActivity and
        // WithdrawDetailsActivity.
        putIndex(new SimpleSubscriberInfo(DepositDetailsActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageOrdersRefresh", SessionEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageOrdersMore", StateEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageXUserBalanceDone", EventBalanceUpdated.class, ThreadMode.MAIN),
        }));

        // EventCountrySwitched goes to onMessageXCountrySwitch here, in LoginFragment and in
        // LoginActivity.
        putIndex(new SimpleSubscriberInfo(SignupFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN),
        }));

        // Handlers of one class may use different threads: UpdateEvent runs off the main thread
        // and TextEvent on it. TextEvent also reaches MeFragment's handler of the same name.
        putIndex(new SimpleSubscriberInfo(NickNameActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageNickUpdate", UpdateEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageNickUpdateDone", TextEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WithdrawAccountActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageXUserBalanceDone", EventBalanceUpdated.class, ThreadMode.MAIN),
        }));

        // DepositEvent and RefreshEvent reach handlers of the same two names here and in
        // DepositActivity, both on the main thread.
        putIndex(new SimpleSubscriberInfo(DepositConfigInActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageDepositURL", DepositEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageDepositURLDone", RefreshEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXUserBalanceDone", EventBalanceUpdated.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PasswordActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessagePassword", PasswordEvent.class, ThreadMode.BACKGROUND),
        }));

        // MessageEvent reaches onMessageBindInviteCodeDone here and in InviteActivity.
        putIndex(new SimpleSubscriberInfo(InviteCodeActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageBindInviteCode", LoginEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageBindInviteCodeDone", MessageEvent.class, ThreadMode.MAIN),
        }));

        // With seven handlers, this is the largest entry. All of them run on MAIN except
        // onMessageGoogleDone. PriceEvent also reaches MeFragment's onMessageLoginDone.
        putIndex(new SimpleSubscriberInfo(LoginActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageFacebook", CountrySwitchEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageFacebookDone", DataEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageGoogle", ProfileEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageGoogleDone", GoogleDoneEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageLoginDone", PriceEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageSignupDone", SyncEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(InviteActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageInviteInfo", TradeEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageInviteStatus", AssetEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageBindInviteCodeDone", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Six handlers, all on the main thread. EventRefreshRequested, EventSyncStarted and
        // EventNetworkState are handled by no other class in this index.
        putIndex(new SimpleSubscriberInfo(MeFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageLoginDone", PriceEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageNickUpdateDone", TextEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXLogout", EventLogout.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXTokenExpired", EventRefreshRequested.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXKickOff", EventSyncStarted.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageXUnreadDone", EventNetworkState.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SupportActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageSupport", CacheEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(InviteDetailsActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageOrdersRefresh", SessionEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageOrdersMore", StateEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(LoginFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN),
        }));

        // BalanceEvent and ConfigEvent run in the background. The DepositEvent and RefreshEvent
        // handlers, shared with DepositConfigInActivity, run on the main thread.
        putIndex(new SimpleSubscriberInfo(DepositActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageDepositConfig", BalanceEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessagePayType", ConfigEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageDepositURL", DepositEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageDepositURLDone", RefreshEvent.class, ThreadMode.MAIN),
        }));

        // NoticeEvent also reaches MessageActivity's handler of the same name.
        putIndex(new SimpleSubscriberInfo(MessageTypeActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageMessageRefresh", NoticeEvent.class, ThreadMode.BACKGROUND),
        }));

        // ErrorEvent runs onMessageWithdraw in the background and LogoutEvent runs
        // onMessageWithdrawDone on the main thread. Neither type appears in any other entry.
        putIndex(new SimpleSubscriberInfo(WithdrawActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageXUserBalanceDone", EventBalanceUpdated.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageWithdraw", ErrorEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageWithdrawDone", LogoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WithdrawDetailsActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageOrdersRefresh", SessionEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageOrdersMore", StateEvent.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onMessageXUserBalanceDone", EventBalanceUpdated.class, ThreadMode.MAIN),
        }));

    }

    /**
     * A second put for the same class would replace the earlier entry. Each class appears only
     * once above, so no entry is lost.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A null result means this index has no entry for the class. EventBus then finds that
        // class's handlers by other means, such as reflection.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
