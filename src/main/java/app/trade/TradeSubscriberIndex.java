/*
 * Gives EventBus a ready-made table of which methods in five screen classes receive which event
 * types, so registering those classes needs no reflective scan of their methods. A static block
 * fills one shared map, keyed by subscriber class, before any lookup. The app.trade.eventbus
 * EventBusHolder passes an instance to the bus builder, and getSubscriberInfo answers the bus's
 * per-class queries from the map. Each entry fixes a handler name, an event type, a delivery
 * thread and sometimes a priority, so renaming a handler or changing its parameter type must be
 * mirrored here.
 */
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

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import org.greenrobot.eventbus.ThreadMode;

public class TradeSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Filled in the static initializer and read by getSubscriberInfo. A second put for the same
     * class would replace the earlier entry, so each class needs one complete list.
     */
    public static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {
        SimpleSubscriberInfo subscriberInfo;
        // The arguments are the subscriber class, then true so that EventBus also walks the
        // class's superclasses for handlers, then the handler list. Each name must match a method
        // in that class taking exactly that event type. The three-argument SubscriberMethodInfo
        // uses the default priority 0 and non-sticky delivery.
        subscriberInfo = new SimpleSubscriberInfo(
                TradeFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageXLoginDone", EventLoginDone.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageXLogout", EventLogout.class, ThreadMode.MAIN),
                }
        );
        // getSubscriberClass returns the class passed above, so a lookup with TradeFragment.class
        // finds this entry.
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // The demo fragment's balance handler takes EventVirtualBalanceUpdated. VarietyDataEvent
        // and TradeBettingEvent use the five-argument form with priority 3000 and sticky false, so
        // this handler runs before default-priority subscribers of the same event. BACKGROUND
        // handlers run on the posting thread when that thread is not the main one; otherwise they
        // run on EventBus's background thread.
        subscriberInfo = new SimpleSubscriberInfo(
                TradeDemoFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageXVUserBalanceDone", EventVirtualBalanceUpdated.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageVarietyData", VarietyDataEvent.class, ThreadMode.MAIN, 3000, false),
                        new SubscriberMethodInfo("onMessageVarietyType", VarietyTypeEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onMessageVarietyTick", VarietyTickEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageCurve", CurveEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageTradeBetting", TradeBettingEvent.class, ThreadMode.MAIN, 3000, false),
                        new SubscriberMethodInfo("onMessageTradeOrderDone", TradeOrderDoneEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageTradeOrderDoneResult", TradeOrderDoneResultEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageXForeground", EventPageOpened.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageTradeOrderDoneWebsocket", TradeOrderDoneWebsocketEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onMessageVarietySelect", VarietySelectEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageTradeOrderWebSocket", TradeOrderWebSocketEvent.class, ThreadMode.MAIN),
                }
        );
        // Stored under TradeDemoFragment.class. The real fragment below gets its own entry instead
        // of sharing this list, even where handler names are the same.
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // Besides the demo list, this adds MarqueeEvent and EventLogout. EventLogout is on
        // MAIN here, as in TradeFragment.
        subscriberInfo = new SimpleSubscriberInfo(
                TradeRealFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageXUserBalanceDone", EventBalanceUpdated.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageVarietyData", VarietyDataEvent.class, ThreadMode.MAIN, 3000, false),
                        new SubscriberMethodInfo("onMessageVarietyType", VarietyTypeEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onMessageVarietyTick", VarietyTickEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageCurve", CurveEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageTradeBetting", TradeBettingEvent.class, ThreadMode.MAIN, 3000, false),
                        new SubscriberMethodInfo("onMessageTradeOrderDone", TradeOrderDoneEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageTradeOrderDoneResult", TradeOrderDoneResultEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onMessageMarquee", MarqueeEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onMessageXCountrySwitch", EventCountrySwitched.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageXForeground", EventPageOpened.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageXLogout", EventLogout.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageTradeOrderDoneWebsocket", TradeOrderDoneWebsocketEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onMessageVarietySelect", VarietySelectEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onMessageTradeOrderWebSocket", TradeOrderWebSocketEvent.class, ThreadMode.MAIN),
                }
        );
        // Stored under TradeRealFragment.class. Its balance handler takes EventBalanceUpdated
        // where the demo one takes EventVirtualBalanceUpdated, so the two fragments react to
        // different balance events.
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // VarietyActivity's indexed handler takes VarietySelectEvent on MAIN, as both trade
        // fragments do. One post therefore reaches every registered one of the three.
        subscriberInfo = new SimpleSubscriberInfo(
                VarietyActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageVarietySelect", VarietySelectEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);

        // VarietyFragment handles the refresh and load-more events on BACKGROUND, so any view
        // update in those handlers must be moved back to the main thread.
        subscriberInfo = new SimpleSubscriberInfo(
                VarietyFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMessageVarietyRefresh", VarietyRefreshEvent.class, ThreadMode.BACKGROUND),
                        new SubscriberMethodInfo("onMessageVarietyMore", VarietyMoreEvent.class, ThreadMode.BACKGROUND),
                }
        );
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    /**
     * Returns the entry for that exact class, or null when the class has no entry; for a null
     * result EventBus finds that class's handlers by reflection. A subclass is not matched here,
     * because the HashMap key is the class object itself.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> type) {
        SubscriberInfo info;
        info = subscriberInfoMap.get(type);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

}
