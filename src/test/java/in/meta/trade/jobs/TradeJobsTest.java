package in.meta.trade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.chaintrade.ui.MainActivity;
import com.lanlera.we.trade.EventMessageX.entity.Order;
import com.lanlera.we.trade.bonus.activity.BonusDetailActivity;
import com.lanlera.we.trade.bonus.entiry.Bonus;
import com.lanlera.we.trade.bonus.fragment.BonusFragment;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.orders.dto.OrderDTO;
import com.lanlera.we.trade.orders.fragment.OrdersDemoFragment;
import com.lanlera.we.trade.orders.fragment.OrdersFragment;
import com.lanlera.we.trade.orders.fragment.OrdersRealFragment;
import com.lanlera.we.trade.trade.activity.VarietyActivity;
import com.lanlera.we.trade.trade.entity.EntryX;
import com.lanlera.we.trade.trade.entity.Variety;
import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;
import com.lanlera.we.trade.trade.fragment.TradeFragment;
import com.lanlera.we.trade.trade.fragment.TradeRealFragment;
import com.lanlera.we.trade.trade.fragment.VarietyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.AppContext;
import app.config.AppConfig;
import app.event.base.EventBusHolder;
import app.event.message.EventBonusFirstInvite;
import app.socket.WebSocketManager;
import app.trade.TradeSubscriberIndex;
import app.trade.event.TradeOrderDoneEvent;
import app.trade.event.VarietySelectEvent;

import in.meta.trade.Host;
import in.meta.trade.R;

import okhttp3.Response;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/** Jobs 6-9 of JOBS.md (Trade, Switch asset, Orders, Bonus), hosted in MainActivity as the app hosts them. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {

    /**
     * Every controller here is paused, stopped and destroyed after each test; an activity built in
     * a test must be added to be torn down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private MainActivity main;

    @After
    public void tearDown() {
        Host.settle(300); // lets ButterKnife's click debounce (static) re-enable clicks for the next test
        // Destroyed in start order, after the settle above.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    // ---- jobs ----

    @Test
    public void job6_tradeScreen_demoBalanceStakeDurationAndRealSwitch() {
        startMain();
        TradeDemoFragment demo = find(main.getSupportFragmentManager(), TradeDemoFragment.class);
        assertTrue(demo.isVisible()); // no login: the demo segment
        String country = AppConfig.getCountry();
        assertEquals(String.format(main.getString(R.string.md_balance_prfix), Country.getCurrencySymbol(country)), text(demo, R.id.tv_tip_title));
        assertEquals(AppContext.formatFloat(0F, 2), text(demo, R.id.tv_tip_value));
        assertTrue(snackbarShows(main, main.getString(R.string.tip_server_error))); // the asset list request fails

        int min = Country.getMinInvest(country);
        int step = Country.getInvestStep(country);
        View reduce = demo.getView().findViewById(R.id.iv_trade_invest_reduce);
        assertEquals(String.valueOf(min), text(demo, R.id.et_trade_invest));
        assertFalse(reduce.isEnabled());
        click(demo, R.id.iv_trade_invest_add);
        // One tap adds exactly one step, e.g. 10 + 5 = 15.
        assertEquals(String.valueOf(min + step), text(demo, R.id.et_trade_invest));
        assertTrue(reduce.isEnabled());
        click(demo, R.id.iv_trade_invest_reduce);
        assertEquals(String.valueOf(min), text(demo, R.id.et_trade_invest));
        assertFalse(reduce.isEnabled());

        click(demo, R.id.tv_time_5);
        assertTrue(demo.getView().findViewById(R.id.tv_time_5).isSelected());
        assertFalse(demo.getView().findViewById(R.id.tv_time_3).isSelected());

        main.findViewById(R.id.layout_left).performClick(); // Real
        Host.settle(500);
        assertTrue(find(main.getSupportFragmentManager(), TradeRealFragment.class).isVisible());
        assertTrue(demo.isHidden());
    }

    @Test
    public void job7_switchAsset_threeKindsListFailsPickCloses() {
        startMain();
        TradeDemoFragment demo = find(main.getSupportFragmentManager(), TradeDemoFragment.class);
        click(demo, R.id.rl_variety);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The default is true, so this passes only if the extra was put and is false.
        assertFalse(next.getBooleanExtra(VarietyActivity.EXTRA_FLAG_KEY, true)); // opened from the demo screen
        ActivityController<VarietyActivity> controller = Robolectric.buildActivity(VarietyActivity.class, next).setup();
        started.add(controller); // started here rather than by Host.startNext so that tearDown can destroy it
        VarietyActivity variety = controller.get();
        Host.settle(500);
        assertEquals(main.getString(R.string.variety_title), ((TextView) variety.findViewById(R.id.tv_title_bar)).getText().toString());
        VarietyFragment first = (VarietyFragment) variety.getSupportFragmentManager().findFragmentByTag("1");
        assertEquals(Variety.Type.typeWith(1), first.type);
        SmartRefreshLayout list = (SmartRefreshLayout) first.mRefreshLayout;
        // Null until the refresh ends, which is what await waits on.
        assertEquals(Boolean.FALSE, await(list::getLastRefreshSuccess)); // no server: the list request fails
        assertTrue(snackbarShows(variety, main.getString(R.string.tip_server_error)));

        variety.findViewById(R.id.layout_mid).performClick();
        variety.findViewById(R.id.layout_right).performClick();
        Host.settle(300);
        VarietyFragment third = (VarietyFragment) variety.getSupportFragmentManager().findFragmentByTag("3");
        assertEquals(Variety.Type.typeWith(3), third.type);
        assertTrue(third.isVisible());
        assertTrue(first.isHidden());

        Variety asset = new Variety();
        asset.name = "BTC";
        asset.profit = 0.8f;
        third.adapter.varieties.add(asset);
        third.adapter.notifyDataSetChanged();
        Host.settle(300);
        third.mRecyclerView.getChildAt(0).performClick();
        Host.settle(300);
        assertTrue(variety.isFinishing());
    }

    @Test
    public void job8_orders_refreshLoadMoreDepositCopyAndRealSwitch() {
        startMain();
        tab(R.id.rb_tab_orders);
        OrdersDemoFragment demo = find(main.getSupportFragmentManager(), OrdersDemoFragment.class);
        assertTrue(demo.isVisible());
        SmartRefreshLayout list = (SmartRefreshLayout) demo.mRefreshLayout;
        assertEquals(Boolean.FALSE, await(list::getLastRefreshSuccess)); // no server: refresh fails
        // True means a load-more actually started, so the wait below has something to end.
        assertTrue(list.autoLoadMore());
        Host.settle(500);
        assertEquals(Boolean.FALSE, await(list::getLastLoadMoreSuccess));

        click(demo, R.id.bt_tip_right); // deposit without login: the sign-up prompt
        assertTrue(shows(main, main.getString(R.string.dialogx_signup_tip)));

        OrderDTO page = new OrderDTO();
        page.orders.add(order("A-1"));
        page.orders.add(order("A-2"));
        // Fills the list directly, since no server can supply a page.
        demo.adapter.replaceOrders(page.orders);
        Host.settle(300);
        RecyclerView rows = demo.mRecyclerView;
        rows.getChildAt(0).findViewById(R.id.iv_copy).performClick();
        Host.settle(100);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first row's copy button puts that row's order id on the clipboard.
        assertEquals("A-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(snackbarShows(main, String.format(main.getString(R.string.order_id_copy_format), "A-1")));

        click(find(main.getSupportFragmentManager(), OrdersFragment.class), R.id.layout_left); // Real
        OrdersRealFragment real = find(main.getSupportFragmentManager(), OrdersRealFragment.class);
        assertTrue(real.isVisible());
        assertTrue(demo.isHidden());
        assertEquals(Boolean.FALSE, await(((SmartRefreshLayout) real.mRefreshLayout)::getLastRefreshSuccess));
    }

    @Test
    public void job9_bonus_tasksHelpHistoryAndCheckIn() {
        startMain();
        tab(R.id.rb_tab_bonus);
        BonusFragment bonus = find(main.getSupportFragmentManager(), BonusFragment.class);
        // Rows 0 to 2 follow this order; the third task's status 2 is the one whose button is
        // disabled below.
        fillBonus(bonus, task(1, 0), task(3, 0), task(6, 2));
        View row0 = bonus.mRecyclerView.getChildAt(0);
        assertEquals(main.getString(R.string.check_in), ((TextView) row0.findViewById(R.id.tv_bonus_title)).getText().toString());
        assertEquals(main.getString(R.string.item_go), ((TextView) bonus.mRecyclerView.getChildAt(1).findViewById(R.id.bt_bonus_button)).getText().toString());
        assertFalse(bonus.mRecyclerView.getChildAt(2).findViewById(R.id.bt_bonus_button).isEnabled()); // done

        click(bonus, R.id.iv_right); // help
        assertTrue(shows(main, main.getString(R.string.dialogx_bonus_help)));
        click(bonus, R.id.bt_tip_right); // history: without login the sign-up prompt instead
        assertTrue(shows(main, main.getString(R.string.dialogx_signup_tip)));

        Recorder recorder = new Recorder();
        // Registered only around the click, so exactly that one click is counted.
        EventBusHolder.getInstance().register(recorder);
        row0.findViewById(R.id.bt_bonus_button).performClick(); // check in: asks MainActivity for its check-in dialog
        EventBusHolder.getInstance().unregister(recorder);
        assertEquals(1, recorder.checkIns);
    }

    // ---- rules ----

    @Test
    public void stakeChecks_emptyBelowMinimumAboveMaximum_andRealNeedsLogin() {
        startMain();
        TradeDemoFragment demo = find(main.getSupportFragmentManager(), TradeDemoFragment.class);
        String country = AppConfig.getCountry();
        String symbol = Country.getCurrencySymbol(country);
        int min = Country.getMinInvest(country);
        int max = Country.getMaxInvest(country);
        EditText stake = demo.getView().findViewById(R.id.et_trade_invest);

        stake.setText("");
        click(demo, R.id.rl_trade_call);
        assertTrue(snackbarShows(main, main.getString(R.string.invest_invalid)));
        stake.setText(String.valueOf(min - 1));
        click(demo, R.id.rl_trade_put);
        assertTrue(snackbarShows(main, String.format(main.getString(R.string.invest_minimum_tip_format), symbol, min)));
        stake.setText(String.valueOf(max + 1));
        click(demo, R.id.rl_trade_call);
        assertTrue(snackbarShows(main, String.format(main.getString(R.string.invest_maximum_tip_format), symbol, max)));

        // With, say, a minimum of 10 and a step of 5, a stake of 11 goes to 10, not 6.
        stake.setText(String.valueOf(min + 1)); // less than one step above the minimum: - stops at it
        click(demo, R.id.iv_trade_invest_reduce);
        assertEquals(String.valueOf(min), stake.getText().toString());

        main.findViewById(R.id.layout_left).performClick(); // Real: Call without login asks to sign up
        Host.settle(500);
        click(find(main.getSupportFragmentManager(), TradeRealFragment.class), R.id.rl_trade_call);
        assertTrue(shows(main, main.getString(R.string.dialogx_signup_tip)));
    }

    @Test
    public void bonusTaskButtons_leadToTradeTabRewardDialogOrSignUp() {
        startMain();
        tab(R.id.rb_tab_bonus);
        BonusFragment bonus = find(main.getSupportFragmentManager(), BonusFragment.class);
        // The first task has status 1, the second and third 0; rows are read by index in this
        // order.
        fillBonus(bonus, task(3, 1), task(2, 0), task(6, 0));

        bonus.mRecyclerView.getChildAt(0).findViewById(R.id.bt_bonus_button).performClick(); // trade reward to get
        Host.settle(300);
        assertTrue(shows(main, main.getString(R.string.congratulations)));

        bonus.mRecyclerView.getChildAt(1).findViewById(R.id.bt_bonus_button).performClick(); // deposit, no login
        Host.settle(300);
        assertTrue(shows(main, main.getString(R.string.dialogx_signup_tip)));

        bonus.mRecyclerView.getChildAt(2).findViewById(R.id.bt_bonus_button).performClick(); // first trade: go trade
        Host.settle(300);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tab_trade)).isChecked());
        assertTrue(find(main.getSupportFragmentManager(), TradeFragment.class).isVisible());
        assertTrue(bonus.isHidden());
    }

    @Test
    public void tabsAndSegments_switchingBackShowsTheSameFragments() {
        startMain();
        TradeFragment trade = find(main.getSupportFragmentManager(), TradeFragment.class);
        TradeDemoFragment demo = find(trade.getChildFragmentManager(), TradeDemoFragment.class);
        main.findViewById(R.id.layout_left).performClick();
        Host.settle(300);
        main.findViewById(R.id.layout_right).performClick();
        Host.settle(300);
        // The same instance: switching segments shows and hides fragments rather than recreating
        // them.
        assertSame(demo, find(trade.getChildFragmentManager(), TradeDemoFragment.class));
        assertTrue(demo.isVisible());
        assertTrue(find(trade.getChildFragmentManager(), TradeRealFragment.class).isHidden());

        tab(R.id.rb_tab_orders);
        assertTrue(trade.isHidden());
        tab(R.id.rb_tab_trade);
        // The trade tab comes back as the same fragment, with its Demo segment still the one
        // shown.
        assertSame(trade, find(main.getSupportFragmentManager(), TradeFragment.class));
        assertTrue(trade.isVisible());
        assertTrue(demo.isVisible());
    }

    @Test
    public void tradeBusIndex_registersEachSubscriberForEveryHandlerItDeclares() {
        // Each subscriber gets a bus of its own, so one subscriber's handlers cannot satisfy the
        // check for another.
        for (Object subscriber : Arrays.asList(new TradeDemoFragment(), new TradeRealFragment(), new VarietyFragment(), new VarietyActivity())) {
            EventBus bus = EventBus.builder().addIndex(new TradeSubscriberIndex()).build();
            bus.register(subscriber); // the index names each handler: a wrong name or event type throws here
            // Declared methods only, so the check covers the handlers each class itself declares,
            // not inherited ones.
            for (Method method : subscriber.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) { // a handler the index leaves out would never be called
                    assertTrue(subscriber.getClass().getSimpleName() + "." + method.getName(), bus.hasSubscriberForEvent(method.getParameterTypes()[0]));
                }
            }
        }
    }

    @Test
    public void betBeforeTheCurveHasAPoint_placesNothing() {
        startMain();
        TradeDemoFragment demo = find(main.getSupportFragmentManager(), TradeDemoFragment.class);
        // Set directly, so the fragment has an asset but no curve points to bet against.
        demo.selectedVariety = asset(); // the asset came, its history did not
        int loading = demo.loadingCount;
        click(demo, R.id.rl_trade_call); // the confirm dialog would show the last curve point
        assertNull(demo.betDialog);
        demo.mSwitchCompatQuickOrder.setChecked(true);
        click(demo, R.id.rl_trade_put); // quick order: straight to the bet
        // An unchanged count means the quick order started no request.
        assertEquals(loading, demo.loadingCount);
    }

    @Test
    public void assetPickedBeforeTheRealListLoaded_showsOnTheRealScreen() {
        startMain();
        main.findViewById(R.id.layout_left).performClick(); // Real; its asset list request fails
        Host.settle(500);
        TradeRealFragment real = find(main.getSupportFragmentManager(), TradeRealFragment.class);
        Variety asset = asset();
        // Fully qualified because the imported EventBusHolder is the app bus; the pick goes over
        // the trade bus instead.
        app.trade.eventbus.EventBusHolder.getEventBus().post(new VarietySelectEvent(asset, true)); // as the asset screen posts a pick
        Host.settle(300);
        assertSame(asset, real.mVariety);
        assertEquals(asset.name, real.mTextViewVarietyName.getText().toString());
    }

    @Test
    public void orderDoneDialogs_lookTheOrderUpByItsEntry() {
        startMain();
        TradeDemoFragment demo = find(main.getSupportFragmentManager(), TradeDemoFragment.class);
        demo.selectedVariety = asset();
        main.findViewById(R.id.layout_left).performClick();
        Host.settle(500);
        TradeRealFragment real = find(main.getSupportFragmentManager(), TradeRealFragment.class);
        real.mVariety = asset();
        // EventBus by default posts a SubscriberExceptionEvent when a handler throws, so any crash
        // in either order-done handler lands in this list.
        Failures failures = new Failures();
        demo.eventBus.register(failures);
        real.mEventBus.register(failures);
        EntryX entry = new EntryX(0, 1F, 0L);
        // The label is what the handlers use to look up the order.
        entry.label = "A-1";
        demo.eventBus.post(new TradeOrderDoneEvent(entry));
        real.mEventBus.post(new TradeOrderDoneEvent(entry));
        Host.settle(1000); // the dialogs show and ask for the order's details on a background thread
        // Compared with an empty list rather than by size, so a failure message shows the
        // exceptions themselves.
        assertEquals(new ArrayList<Throwable>(), failures.thrown);
    }

    @Test
    public void ordersShownBeforeTheirView_leaveTheRefreshToResume() {
        // These fragments are never attached and so have no view; the test passes as long as
        // showing them does not throw.
        new OrdersDemoFragment().onHiddenChanged(false);
        new OrdersRealFragment().onHiddenChanged(false);
    }

    @Test
    public void chartSocket_aNewListenerTakesOverAndAFailedSocketIsNotHandedOutAgain() throws Exception {
        WebSocketManager manager = WebSocketManager.getInstance();
        List<String> failed = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port; try-with-resources closes the server even when
        // an assertion fails.
        try (ServerSocket server = new ServerSocket(0)) {
            String url = "ws://localhost:" + server.getLocalPort() + "/";
            WebSocket first = manager.connect(TradeJobsTest.class, "chart", url, listener("old", failed));
            // The server accepts the TCP connection but never answers, which keeps the first
            // socket in its handshake.
            Socket accepted = server.accept(); // the handshake now waits for the server's answer
            // While the handshake is still pending, a second connect under the same class and key
            // gets the same socket back; only its listener is replaced.
            assertSame(first, manager.connect(TradeJobsTest.class, "chart", url, listener("new", failed)));
            accepted.close(); // the connection drops
            // Polls up to 100 times at 50 ms, about 5 s, and stops as soon as the manager no
            // longer holds the first socket under "chart", so a quick drop doesn't wait the full
            // time.
            for (int i = 0; i < 100 && manager.sockets.get("chart") == first; i++) {
                Thread.sleep(50);
            }
            // Only the newer listener hears the failure; an "old" entry here would mean the second
            // connect did not take over the socket.
            assertEquals(Arrays.asList("new"), failed);
            // Once the failed socket is dropped, the same key builds a new socket instead of
            // handing out the dead one.
            assertNotSame(first, manager.connect(TradeJobsTest.class, "chart", url, listener("again", failed)));
        }
    }

    // ---- helpers ----

    /** Counts the check-in requests on the app bus. */
    /** Bonus history: a pull-to-refresh that fails keeps the pages shown, so load-more goes on after them. */
    @Test
    public void bonusHistory_failedRefreshKeepsThePageReached() {
        ActivityController<BonusDetailActivity> controller = Robolectric.buildActivity(BonusDetailActivity.class).setup();
        started.add(controller);
        BonusDetailActivity history = controller.get();
        Host.settle(500);
        // Set by hand so a failed refresh has a later page to lose.
        history.pageIndex = 3; // three pages shown
        history.mRefreshLayout.autoRefresh(); // the first page cannot be fetched
        Host.settle(500);
        // Still 3: the failed refresh left the page index where it was.
        assertEquals(3, history.pageIndex);
    }

    public static class Recorder {
        public int checkIns;

        @Subscribe
        public void onCheckIn(EventBonusFirstInvite event) {
            checkIns++;
        }
    }

    /** Collects what the handlers on a bus throw. */
    public static class Failures {
        public final List<Throwable> thrown = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onFailure(SubscriberExceptionEvent event) {
            thrown.add(event.throwable);
        }
    }

    private static Variety asset() {
        Variety asset = new Variety();
        asset.id = 1L;
        asset.name = "BTC";
        asset.profit = 0.8f;
        asset.decimal = 2;
        return asset;
    }

    /** A socket listener that notes its name when its socket fails. */
    private static WebSocketManager.SocketListener listener(String name, List<String> failed) {
        return new WebSocketManager.SocketListener() {
            @Override
            public void onOpen(Class cls, String key, WebSocket webSocket, Response response) {
            }

            @Override
            public void onFailure(Class cls, String key, WebSocket webSocket, Throwable t, Response response) {
                failed.add(name);
            }

            @Override
            public void onMessage(Class cls, String key, WebSocket webSocket, String text) {
            }

            @Override
            public void onClosing(Class cls, String key, WebSocket webSocket, int code, String reason) {
            }
        };
    }

    /**
     * Sets main, which every test that reads it needs to call first.
     */
    private void startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        main = controller.get();
        // Longer than other settles to give the first screen time to lay out.
        Host.settle(1000);
    }

    private void tab(int id) {
        main.findViewById(id).performClick();
        Host.settle(1000);
    }

    /**
     * Settles after the click so its effects are in place before the next assertion.
     */
    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        Host.settle(300);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Depth first: a fragment that matches wins over its children, and earlier fragments in the
     * manager win over later ones; null when no attached fragment of the type exists at any depth.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Whether a snackbar with this text shows, waiting (by Host.settle) for the request that failed behind it. */
    private static boolean snackbarShows(Activity activity, String text) {
        // The supplier gives null rather than false so that await keeps polling; false comes back
        // only after every round has passed without the text.
        return await(() -> collect(activity.getWindow().getDecorView(), new ArrayList<>(), com.google.android.material.R.id.snackbar_text).contains(text) ? true : null) != null;
    }

    /** Whether some shown view (a dialog's too) has this text, waiting as above. */
    private static boolean shows(Activity activity, String text) {
        return await(() -> collect(activity.getWindow().getDecorView(), new ArrayList<>(), 0).contains(text) ? true : null) != null;
    }

    /** Runs the looper until the result is there (background requests fail on their own thread); null if it never is. */
    private static <T> T await(Supplier<T> result) {
        // The result is checked before each settle, so one already there returns at once;
        // otherwise up to 20 rounds of 200 ms, 4000 ms in all, are settled.
        for (int round = 0; round < 20 && result.get() == null; round++) {
            Host.settle(200);
        }
        // Evaluated once more after the last round; null here means the result never came.
        return result.get();
    }

    private static List<String> collect(View view, List<String> found, int id) {
        // An id of 0 matches any TextView, and only shown views count, so text in hidden fragments
        // or dismissed dialogs is skipped.
        if (view instanceof TextView && view.isShown() && (id == 0 || view.getId() == id)) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found, id);
            }
        }
        return found;
    }

    private static Order order(String id) {
        Order order = new Order();
        order.orderId = id;
        order.orderName = "BTC";
        order.type = 1;
        return order;
    }

    private static Bonus task(long taskId, int status) {
        Bonus bonus = new Bonus();
        bonus.taskId = taskId;
        bonus.status = status;
        bonus.reward = 5f;
        bonus.imageId = R.drawable.icon_medal;
        return bonus;
    }

    private static void fillBonus(BonusFragment fragment, Bonus... tasks) {
        fragment.adapter.bonuses.addAll(Arrays.asList(tasks));
        fragment.adapter.notifyDataSetChanged();
        Host.settle(300);
        // Fails here if fewer rows than tasks were laid out, so the getChildAt calls that follow
        // don't get null.
        assertNotNull(fragment.mRecyclerView.getChildAt(tasks.length - 1));
    }
}
