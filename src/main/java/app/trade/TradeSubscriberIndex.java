package app.trade;

import com.lanlera.we.trade.trade.activity.VarietyActivity;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;
import com.lanlera.we.trade.trade.fragment.TradeFragment;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import com.lanlera.we.trade.trade.fragment.VarietyFragment;

import app.event.message.EventBalanceUpdated;
import app.event.message.EventCountrySwitched;
import app.event.message.EventVirtualBalanceUpdated;
import app.event.message.EventPageOpened;
import app.event.message.EventLoginDone;
import app.event.message.EventLogout;
import app.trade.event.CurveEvent;
import app.trade.event.MarqueeEvent;
import app.trade.event.TradeBettingEvent;
import app.trade.event.TradeOrderDoneEvent;
import app.trade.event.TradeOrderDoneResultEvent;
import app.trade.event.TradeOrderDoneWebsocketEvent;
import app.trade.event.TradeOrderWebSocketEvent;
import app.trade.event.VarietyDataEvent;
import app.trade.event.VarietyMoreEvent;
import app.trade.event.VarietyRefreshEvent;
import app.trade.event.VarietySelectEvent;
import app.trade.event.VarietyTickEvent;
import app.trade.event.VarietyTypeEvent;

import java.util.HashMap;
import java.util.Map;

import l.b.a.q.a;
import l.b.a.q.b_2;
import l.b.a.q.c_2;
import l.b.a.q.d_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Static index from subscriber class to its entry. Each entry lists handler method names with
 * their event type and ThreadMode.
 */
public class TradeSubscriberIndex implements c_2 {
    /**
     * Filled only by the static block below. Since there is one value per key, a second put with
     * the same key would replace the first.
     */
    public static final Map<Class<?>, b_2> subscriberInfoMap = new HashMap<>();

    static {
        a subscriberInfo;
        // The handler names are plain strings, so renaming a method in the subscriber class does
        // not update them here.
        subscriberInfo = new a(
                TradeFragment.class,
                true,
                new d_2[]{
                        new d_2("onMessageXLoginDone", EventLoginDone.class, ThreadMode.MAIN),
                        new d_2("onMessageXLogout", EventLogout.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo.b(), subscriberInfo);

        // Nearly the same list as TradeRealFragment, but this one takes EventVirtualBalanceUpdated
        // instead of EventBalanceUpdated, and has no MarqueeEvent or EventLogout entry.
        subscriberInfo = new a(
                TradeDemoFragment.class,
                true,
                new d_2[]{
                        new d_2("onMessageXVUserBalanceDone", EventVirtualBalanceUpdated.class, ThreadMode.MAIN),
                        new d_2("onMessageVarietyData", VarietyDataEvent.class, ThreadMode.MAIN, 3000, false),
                        new d_2("onMessageVarietyType", VarietyTypeEvent.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageVarietyTick", VarietyTickEvent.class, ThreadMode.MAIN),
                        new d_2("onMessageCurve", CurveEvent.class, ThreadMode.MAIN),
                        new d_2("onMessageTradeBetting", TradeBettingEvent.class, ThreadMode.MAIN, 3000, false),
                        new d_2("onMessageTradeOrderDone", TradeOrderDoneEvent.class, ThreadMode.MAIN),
                        new d_2("onMessageTradeOrderDoneResult", TradeOrderDoneResultEvent.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN),
                        new d_2("onMessageXForeground", EventPageOpened.class, ThreadMode.MAIN),
                        new d_2("onMessageTradeOrderDoneWebsocket", TradeOrderDoneWebsocketEvent.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageVarietySelect", VarietySelectEvent.class, ThreadMode.MAIN),
                        new d_2("onMessageTradeOrderWebSocket", TradeOrderWebSocketEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo.b(), subscriberInfo);

        // Besides the demo list, this adds MarqueeEvent and EventLogout. EventLogout is on
        // BACKGROUND here, whereas TradeFragment takes it on MAIN.
        subscriberInfo = new a(
                TradeRealFragment.class,
                true,
                new d_2[]{
                        new d_2("onMessageXUserBalanceDone", EventBalanceUpdated.class, ThreadMode.MAIN),
                        new d_2("onMessageVarietyData", VarietyDataEvent.class, ThreadMode.MAIN, 3000, false),
                        new d_2("onMessageVarietyType", VarietyTypeEvent.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageVarietyTick", VarietyTickEvent.class, ThreadMode.MAIN),
                        new d_2("onMessageCurve", CurveEvent.class, ThreadMode.MAIN),
                        new d_2("onMessageTradeBetting", TradeBettingEvent.class, ThreadMode.MAIN, 3000, false),
                        new d_2("onMessageTradeOrderDone", TradeOrderDoneEvent.class, ThreadMode.MAIN),
                        new d_2("onMessageTradeOrderDoneResult", TradeOrderDoneResultEvent.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageMarquee", MarqueeEvent.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN),
                        new d_2("onMessageXForeground", EventPageOpened.class, ThreadMode.MAIN),
                        new d_2("onMessageXLogout", EventLogout.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageTradeOrderDoneWebsocket", TradeOrderDoneWebsocketEvent.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageVarietySelect", VarietySelectEvent.class, ThreadMode.MAIN),
                        new d_2("onMessageTradeOrderWebSocket", TradeOrderWebSocketEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo.b(), subscriberInfo);

        // VarietySelectEvent is also listed for both trade fragments, so one post may reach all
        // three.
        subscriberInfo = new a(
                VarietyActivity.class,
                true,
                new d_2[]{
                        new d_2("onMessageVarietySelect", VarietySelectEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo.b(), subscriberInfo);

        // Both events go to BACKGROUND, and only this class is indexed for them.
        subscriberInfo = new a(
                VarietyFragment.class,
                true,
                new d_2[]{
                        new d_2("onMessageVarietyRefresh", VarietyRefreshEvent.class, ThreadMode.BACKGROUND),
                        new d_2("onMessageVarietyMore", VarietyMoreEvent.class, ThreadMode.BACKGROUND),
                }
        );
        subscriberInfoMap.put(subscriberInfo.b(), subscriberInfo);
    }

    /**
     * Matches exactly the given class and returns null when it has no entry. Superclasses are not
     * searched.
     */
    @Override
    public b_2 a(Class<?> type) {
        b_2 info;
        info = subscriberInfoMap.get(type);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
