package in.meta.trade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.async.HeaderKeys;
import app.bus.EventBusProvider;
import app.common.feature.main.tutorial.event.bus.AppEventBus;
import app.config.AppConfig;
import app.config.AppConstants;
import app.device.info.DeviceIdHelper;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventDeviceInfo;
import app.event.message.EventOrderPlaced;
import app.event.message.EventRateChanged;
import app.event.message.EventRateUpdated;
import app.event.message.EventRefreshRequested;
import app.event.message.EventSyncStarted;
import app.event.message.EventTimerTick;
import app.events.EventBusIndex;
import app.events.trade.message.CountryEvent;
import app.events.trade.message.VUserDoneEvent;
import app.events.trade.message.VUserEvent;
import app.net.request.HttpClientHolder;
import app.tutorial.event.TutorialNextEvent;

import com.lanlera.chaintrade.ui.MainActivity;
import com.lanlera.chaintrade.ui.WelcomeActivity;
import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.UIApplication;
import com.lanlera.we.trade.bonus.fragment.BonusFragment;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.fragment.MeFragment;
import com.lanlera.we.trade.orders.fragment.OrdersFragment;
import com.lanlera.we.trade.trade.fragment.TradeFragment;
import com.lanlera.we.trade.tutorial.activity.TutorialActivity;

import in.meta.trade.Host;
import in.meta.trade.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Jobs 1-5 and 21 of JOBS.md: launch, country picker, tutorial, the tabs and dialogs of MainActivity, session end. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        User.mUser = null;
        TutorialActivity.exitListener = null;
        HttpClientHolder.instance.client = null;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The activity the app asked for last, started as the system would (as Host.startNext), kept for tearDown. */
    private Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) decor(activity).findViewById(id)).getText();
    }

    private static void click(Activity activity, int id) {
        decor(activity).findViewById(id).performClick();
        Host.settle(600);
    }

    /** Job 1: the application fills the country tables and the splash shows; the virtual-user event starts the chain. */
    @Test
    public void launchShowsSplashAndStartsWelcomeChain() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        String[] codes = welcome.getResources().getStringArray(R.array.country_code);
        assertEquals(codes.length, Country.names.length);
        assertEquals(codes[0], Country.names[0]);
        assertEquals(View.VISIBLE, welcome.mImageViewMed.getVisibility());
        assertEquals(View.GONE, welcome.mImageViewLeft.getVisibility());
        assertEquals(String.format(welcome.getString(R.string.app_copyright), welcome.getString(R.string.app_name)),
                welcome.mTextViewCopyRight.getText().toString());
        Host.settle(1500);
        // UIApplication's sticky VUserDoneEvent reached WelcomeActivity, which took it off the bus.
        assertNull(EventBusProvider.getInstance().getStickyEvent(VUserDoneEvent.class));
    }

    /** Job 2: Continue without a choice warns; a choice is confirmed in a dialog; OK opens the tutorial the first time. */
    @Test
    public void pickCountryOpensTutorial() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        Host.settle(1000);
        welcome.eventBus.post(new CountryEvent());
        Host.settle(1500);
        assertEquals(View.VISIBLE, welcome.mRelativeLayoutCountry.getVisibility());
        assertEquals(2, welcome.countryItems.size());

        click(welcome, R.id.bt_welcome_continue);
        assertEquals(welcome.getString(R.string.currency_unselect_title), text(welcome, R.id.txt_dialog_title).toString());
        click(welcome, R.id.btn_selectPositive);
        assertNull(decor(welcome).findViewById(R.id.txt_dialog_title));
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // As a user picks: open the list and tap the second row; the row is chosen and the list closes.
        click(welcome, R.id.spinner_country_currency);
        assertTrue(welcome.mSpinnerView.isShowing());
        RecyclerView rows = welcome.mSpinnerView.getSpinnerRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 800, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.settle(600);
        assertEquals(1, welcome.mSpinnerView.getSelectedIndex());
        assertFalse(welcome.mSpinnerView.isShowing());
        click(welcome, R.id.bt_welcome_continue);
        assertEquals(welcome.getString(R.string.currency_confirm_title), text(welcome, R.id.txt_dialog_title).toString());
        assertEquals(welcome.countryItems.get(1).getText(), text(welcome, R.id.tv_country));
        decor(welcome).findViewById(R.id.btn_selectPositive).performClick();
        // OK stored the country under the key "" that every stored key collapses to here (TESTS.md), the
        // welcome flag's too: take it off so that the flag reads unset, as on a first launch.
        DeviceIdHelper.removeValue(AppConfig.getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.WELCOME_CLOSED_KEY);
        Host.settle(1500);
        assertTrue(next() instanceof TutorialActivity);
        assertTrue(welcome.isFinishing());
    }

    /** Rule: each welcome-chain event is posted, indexed and handled as one class, from VUserDoneEvent to the picker. */
    @Test
    public void welcomeEventChainReachesPicker() {
        EventBusIndex index = new EventBusIndex();
        for (Class<?> subscriber : new Class<?>[] {WelcomeActivity.class, MainActivity.class, UIApplication.class}) {
            // Resolving the index's methods throws when a name or event class does not match the handler.
            assertTrue(index.getSubscriberInfo(subscriber).getSubscriberMethods().length > 0);
        }
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        Host.settle(1000);
        // Whether launch got past the publish check depends on what the collapsed key "" holds by then: hide the picker.
        welcome.mRelativeLayoutCountry.setVisibility(View.INVISIBLE);
        // The publish flag unread (the collapsed key "" holds another value here, see TESTS.md).
        DeviceIdHelper.removeValue(AppConfig.getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.PUBLISH_FLAG_KEY);
        EventBusProvider.getInstance().postSticky(new VUserDoneEvent());
        Host.settle(2000);
        // Publish query fails -> CountryEvent -> country query fails -> the picker fades in.
        assertEquals(View.VISIBLE, welcome.mRelativeLayoutCountry.getVisibility());
        assertNotNull(welcome.countryItems);
    }

    /** Job 1: answers without data (virtual user refused before any main screen, or accepted; publish) still reach the picker. */
    @Test
    public void welcomeChainGoesOnAfterAnswersWithoutData() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        Host.settle(1000);
        welcome.mRelativeLayoutCountry.setVisibility(View.INVISIBLE);
        DeviceIdHelper.removeValue(AppConfig.getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.PUBLISH_FLAG_KEY);
        UIApplication.mainActivity = null;
        // Every request is answered here, without a server: first with a refusal that carries no data.
        String[] answer = {"{\"code\":500,\"success\":false}"};
        HttpClientHolder.instance.client = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(answer[0], MediaType.get("application/json"))).build()).build();
        AppConfig.getInstance().privacyPath = "http://localhost/vuser";
        AppConfig.getInstance().tradePath = "http://localhost/publish";
        EventBusProvider.getInstance().post(new VUserEvent());
        settleUntilShown(welcome.mRelativeLayoutCountry);
        assertEquals(View.VISIBLE, welcome.mRelativeLayoutCountry.getVisibility());

        // Then an accepted virtual user without data: the chain runs again to the picker.
        welcome.mRelativeLayoutCountry.setVisibility(View.INVISIBLE);
        DeviceIdHelper.removeValue(AppConfig.getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.PUBLISH_FLAG_KEY);
        answer[0] = "{\"code\":200,\"success\":true}";
        EventBusProvider.getInstance().post(new VUserEvent());
        settleUntilShown(welcome.mRelativeLayoutCountry);
        assertEquals(View.VISIBLE, welcome.mRelativeLayoutCountry.getVisibility());
    }

    /** The answers come on other threads: settles until the view shows, for at most 20 s of looper time. */
    private static void settleUntilShown(View view) {
        for (int i = 0; i < 40 && view.getVisibility() != View.VISIBLE; i++) {
            Host.settle(500);
        }
    }

    private static Fragment fragment(Activity activity, int tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(String.valueOf(tag));
    }

    private static void clickIn(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
        Host.settle(600);
    }

    /** Job 3: Start, Next through pages 1-6, Call on page 6 with its animation, Next, Done ends the tutorial. */
    @Test
    public void tutorialRunsToDone() {
        TutorialActivity tutorial = start(TutorialActivity.class, null);
        assertEquals(View.INVISIBLE, tutorial.mImageViewTerminate.getVisibility());
        click(tutorial, R.id.bt_start);
        assertEquals(View.VISIBLE, tutorial.mImageViewTerminate.getVisibility());
        for (int page : new int[] {R.id.fragment_tutorial_1, R.id.fragment_tutorial_2, R.id.fragment_tutorial_3,
                R.id.fragment_tutorial_4, R.id.fragment_tutorial_5}) {
            clickIn(fragment(tutorial, page), R.id.bt_next);
        }
        clickIn(fragment(tutorial, R.id.fragment_tutorial_6), R.id.rl_trade_call);
        Fragment call = fragment(tutorial, R.id.fragment_tutorial_call);
        assertTrue(call.isVisible());
        Host.settle(3000);
        assertEquals(View.VISIBLE, call.getView().findViewById(R.id.bt_next).getVisibility());
        clickIn(call, R.id.bt_next);
        assertEquals(View.INVISIBLE, tutorial.mImageViewTerminate.getVisibility());
        assertFalse(tutorial.isFinishing());
        clickIn(fragment(tutorial, R.id.fragment_tutorial_done), R.id.bt_next);
        assertTrue(tutorial.isFinishing());
    }

    /** Rule: page 6 moves on only with a direction (Put = 2); quitting early asks first, Cancel stays, OK ends. */
    @Test
    public void tutorialPageOrderAndQuit() {
        TutorialActivity tutorial = start(TutorialActivity.class, null);
        click(tutorial, R.id.bt_start);
        for (int i = 0; i < 5; i++) {
            AppEventBus.getInstance().post(new TutorialNextEvent(0));
        }
        Host.settle(600);
        assertEquals(R.id.fragment_tutorial_6, TutorialActivity.currentFragmentId);
        AppEventBus.getInstance().post(new TutorialNextEvent(0, R.id.fragment_tutorial_6));
        assertEquals(R.id.fragment_tutorial_6, TutorialActivity.currentFragmentId);
        AppEventBus.getInstance().post(new TutorialNextEvent(2, R.id.fragment_tutorial_6));
        Host.settle(600);
        assertTrue(fragment(tutorial, R.id.fragment_tutorial_put).isVisible());
        assertFalse(fragment(tutorial, R.id.fragment_tutorial_6).isVisible());

        click(tutorial, R.id.iv_terminate);
        click(tutorial, R.id.bt_cancel);
        assertNull(decor(tutorial).findViewById(R.id.bt_cancel));
        assertFalse(tutorial.isFinishing());
        click(tutorial, R.id.iv_terminate);
        click(tutorial, R.id.bt_ok);
        assertTrue(tutorial.isFinishing());
    }

    /** Job 4: Trade shows first; each tab shows its fragment in main_content and hides the last; back goes home. */
    @Test
    public void mainTabsSwitchFragmentsAndBackGoesHome() {
        MainActivity main = start(MainActivity.class, null);
        Host.settle(600);
        assertTrue(fragment(main, R.id.rb_tab_trade) instanceof TradeFragment);
        Object[][] tabs = {{main.mTabOrders, OrdersFragment.class}, {main.mTabBonus, BonusFragment.class},
                {main.mTabMe, MeFragment.class}, {main.mTabTrade, TradeFragment.class}};
        int last = R.id.rb_tab_trade;
        for (Object[] tab : tabs) {
            View button = (View) tab[0];
            button.performClick();
            Host.settle(600);
            Fragment shown = fragment(main, button.getId());
            assertTrue(((Class<?>) tab[1]).isInstance(shown));
            assertTrue(shown.isVisible());
            assertEquals(R.id.main_content, ((View) shown.getView().getParent()).getId());
            assertFalse(fragment(main, last).isVisible());
            last = button.getId();
        }
        // Back on the reused trade fragment, the screen stays on again.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    /** Job 5: the events open MainActivity's dialogs with their local texts, and each button does what it says. */
    @Test
    public void mainDialogsOpenWithTextsAndButtonsWork() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        Host.settle(600);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        EventBusHolder.getInstance().post(new EventTimerTick());
        Host.settle(1000);
        assertEquals(main.getString(R.string.dialogx_balance_tip), text(main, R.id.tv_tip).toString());
        click(main, R.id.bt_cancel);
        assertNull(decor(main).findViewById(R.id.tv_tip));
        EventBusHolder.getInstance().post(new EventTimerTick());
        Host.settle(1000);
        click(main, R.id.bt_ok);
        assertNull(decor(main).findViewById(R.id.tv_tip));
        assertEquals("com.lanlera.we.trade.me.activity.DepositActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        EventBusHolder.getInstance().post(new EventDeviceInfo(EventDeviceInfo.keyModel));
        Host.settle(1000);
        assertEquals(main.getString(R.string.dialogx_notice_title), text(main, R.id.tv_title).toString());
        assertEquals(main.getString(R.string.dialogx_trade_help_tip), text(main, R.id.tv_tip).toString());
        click(main, R.id.bt_ok);
        assertNull(decor(main).findViewById(R.id.tv_tip));

        EventBusHolder.getInstance().post(new EventAppResumed());
        Host.settle(1000);
        assertEquals(main.getString(R.string.dialogx_signup_tip), text(main, R.id.tv_tip).toString());
        click(main, R.id.bt_ok);
        assertNull(decor(main).findViewById(R.id.tv_tip));
        assertEquals("com.lanlera.we.trade.me.activity.LoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        for (Object reward : new Object[] {new EventRateChanged(5f, 1L), new EventRateUpdated(5f, 2L), new EventOrderPlaced()}) {
            EventBusHolder.getInstance().post(reward);
            Host.settle(1000);
            assertEquals(main.getString(R.string.congratulations), text(main, R.id.tv_title).toString());
            assertEquals(main.getString(R.string.congratulations_tip), text(main, R.id.tv_tip).toString());
            assertEquals(main.getString(R.string.ok), text(main, R.id.bt_ok).toString());
            click(main, R.id.bt_ok);
            assertNull(decor(main).findViewById(R.id.tv_tip));
        }
    }

    /** Job 21: a kick-off or an expired session on the global bus logs the user out. */
    @Test
    public void kickOffAndExpiredSessionLogOut() {
        start(MainActivity.class, null);
        Host.settle(600);
        for (Object ending : new Object[] {new EventSyncStarted(), new EventRefreshRequested()}) {
            User.mUser = new User();
            EventBusHolder.getInstance().post(ending);
            Host.settle(300);
            assertNull(User.mUser);
        }
    }
}
