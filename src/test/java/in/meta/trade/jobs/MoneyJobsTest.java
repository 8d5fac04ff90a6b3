package in.meta.trade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.me.activity.DepositActivity;
import com.lanlera.we.trade.me.activity.DepositConfigInActivity;
import com.lanlera.we.trade.me.activity.DepositDetailsActivity;
import com.lanlera.we.trade.me.activity.DepositWebActivity;
import com.lanlera.we.trade.me.activity.InviteActivity;
import com.lanlera.we.trade.me.activity.InviteCodeActivity;
import com.lanlera.we.trade.me.activity.InviteDetailsActivity;
import com.lanlera.we.trade.me.activity.InviteLevelsActivity;
import com.lanlera.we.trade.me.activity.MessageActivity;
import com.lanlera.we.trade.me.activity.MessageTypeActivity;
import com.lanlera.we.trade.me.activity.SupportActivity;
import com.lanlera.we.trade.me.activity.VIPActivity;
import com.lanlera.we.trade.me.activity.WithdrawAccountActivity;
import com.lanlera.we.trade.me.activity.WithdrawActivity;
import com.lanlera.we.trade.me.activity.WithdrawDetailsActivity;
import com.lanlera.we.trade.me.entity.DepositConfig;
import com.lanlera.we.trade.me.entity.DepositPayType;
import com.lanlera.we.trade.me.entity.Message;
import com.lanlera.we.trade.me.entity.MessageType;
import com.lanlera.we.trade.me.entity.Support;
import com.lanlera.we.trade.me.entity.UserVIP;
import com.lanlera.we.trade.me.entity.UserVIPLevel;

import cn.enjoytoday.shadow.ShadowLayout;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AppContext;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventBalanceUpdated;
import app.trade.ui.callbacks.VideoOpenListener;
import in.meta.trade.Host;
import in.meta.trade.R;

/** Jobs 15-20: deposit, withdraw, messages, VIP, invite, support. No server answers, so each stops where its request fails. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Counts the login prompts (EventAppResumed) the screens ask the main screen for. */
    public static class LoginPrompts {
        public int count;

        @Subscribe
        public void onPrompt(EventAppResumed event) {
            count++;
        }
    }

    private final LoginPrompts prompts = new LoginPrompts();

    @After
    public void tearDown() {
        // Lets the last snackbar time out: Material's SnackbarManager is shared by the tests and would hold back the next one.
        Host.settle(3000);
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (NoClassDefFoundError missing) {
                // androidx.arch.core:core-runtime is not on the test class path, so destroying the fragment Glide
                // adds fails before the screen unregisters: take it off the shared buses here.
                for (org.greenrobot.eventbus.EventBus bus : new org.greenrobot.eventbus.EventBus[]{
                        EventBusHolder.getInstance(), app.eventbus.holder.EventBusHolder.getEventBus()}) {
                    if (bus.isRegistered(controller.get())) {
                        bus.unregister(controller.get());
                    }
                }
            }
        }
        if (EventBusHolder.getInstance().isRegistered(prompts)) {
            EventBusHolder.getInstance().unregister(prompts);
        }
        User.mUser = null;
        UserBalance.mUserBalance = null;
        UserVIP.mUserVIP = null;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        Host.settle(300);
        return controller.get();
    }

    private <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity the screen asked for last, started as the system would (and closed after the test). */
    private Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(expected, intent);
    }

    private static void logIn() {
        User user = new User();
        user.name = "Ana";
        user.phone = "9876543210";
        user.email = "ana@example.com";
        user.inviteCode = "AB12CD";
        User.mUser = user;
    }

    private static UserBalance balance() {
        UserBalance balance = new UserBalance();
        balance.totalBalance = 900f;
        balance.withdrawBalance = 500f;
        balance.withdrawalChargeRatio = 20f;
        balance.ifscCode = "SBIN0001234";
        balance.bankHolderName = "Ana";
        return balance;
    }

    private static String snack(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether some shown text view of the tree contains the given text. */
    private static boolean shows(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger's tap in the middle of the view, as the dialog library wants it. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void deposit() {
        logIn();
        EventBusHolder.getInstance().register(prompts);
        DepositActivity deposit = start(DepositActivity.class);

        // Nothing cached: the two built-in amounts, the first one chosen (green card); a tap chooses the other.
        assertEquals(2, deposit.mGridViewDeposit.getAdapter().getCount());
        deposit.mGridViewDeposit.performItemClick(null, 1, 1);
        layout(deposit.mGridViewDeposit);
        int green = deposit.getResources().getColor(R.color.green_color);
        assertEquals(green, ((ShadowLayout) deposit.mGridViewDeposit.getChildAt(1).findViewById(R.id.sl_card)).getShadowColor());
        assertFalse(green == ((ShadowLayout) deposit.mGridViewDeposit.getChildAt(0).findViewById(R.id.sl_card)).getShadowColor());

        // Help lists one demo video per pay type; an entry opens its pay type's video.
        deposit.findViewById(R.id.iv_right).performClick();
        Host.settle(500);
        assertTrue(shows(deposit.getWindow().getDecorView(), deposit.getString(R.string.deposit_help_title)));
        ListView menu = find(deposit.getWindow().getDecorView(), ListView.class);
        assertEquals(deposit.payTypes.size(), menu.getAdapter().getCount());
        tap(menu.getChildAt(0));
        Host.settle(300);
        assertEquals(Uri.parse(deposit.payTypes.get(0).videoUrl), shadowOf(deposit).getNextStartedActivity().getData());

        // Without a session, submit and the history link ask for a login instead of going on.
        deposit.findViewById(R.id.bt_submit).performClick();
        Host.settle(100);
        deposit.findViewById(R.id.ll_deposit_details).performClick();
        Host.settle(300);
        assertEquals(2, prompts.count);
        assertNull(shadowOf(deposit).getNextStartedActivity());
        // The amounts and pay-type requests cannot be made: each failure path closes its share of the loading dialog.
        assertEquals(deposit.getString(R.string.tip_server_error), snack(deposit));
        assertEquals(0, deposit.loadingCount);
        // An entry left from a longer pay-type list has no video: the screen says so and stays.
        new VideoOpenListener(deposit).onClick(null, "old entry", deposit.payTypes.size());
        Host.settle(300);
        assertEquals(deposit.getString(R.string.open_browser_failed), snack(deposit));

        // India's payer form: the chosen amount, the user's data; its request fails the same way.
        Intent payer = new Intent(deposit, DepositConfigInActivity.class);
        payer.putExtra(DepositConfig.class.getName(), deposit.depositConfigs.get(1));
        payer.putExtra(DepositPayType.class.getName(), deposit.payTypes.get(0));
        DepositConfigInActivity form = start(DepositConfigInActivity.class, payer);
        assertTrue(text(form, R.id.tv_amount_value).contains(AppContext.formatDecimal(100f, 2)));
        assertEquals("ana@example.com", text(form, R.id.et_mail));
        form.findViewById(R.id.bt_submit).performClick();
        Host.settle(500);
        assertEquals(form.getString(R.string.tip_server_error), snack(form));

        // The in-app pay page loads its address.
        Intent web = new Intent(deposit, DepositWebActivity.class).setData(Uri.parse("https://pay.example.com/order/1"));
        DepositWebActivity page = start(DepositWebActivity.class, web);
        assertEquals("https://pay.example.com/order/1", shadowOf(page.mWebView).getLastLoadedUrl());
        // Its links, forms and redirects go on inside the page.
        assertFalse(shadowOf(page.mWebView).getWebViewClient().shouldOverrideUrlLoading(page.mWebView, "https://pay.example.com/order/1/confirm"));

        // History: the balance header; its deposit button goes back.
        UserBalance.mUserBalance = balance();
        DepositDetailsActivity details = start(DepositDetailsActivity.class);
        assertEquals(AppContext.formatAmount(900f, 2), text(details, R.id.tv_tip_value));
        details.findViewById(R.id.bt_tip_right).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void withdraw() {
        logIn();
        UserBalance.mUserBalance = balance();
        EventBusHolder.getInstance().register(prompts);
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        Host.settle(500);

        // The balance request fails (a null balance); the balance from the app's event fills the screen.
        assertEquals(withdraw.getString(R.string.ifsc_code), text(withdraw, R.id.text_view_code_title));
        EventBusHolder.getInstance().post(new EventBalanceUpdated(balance()));
        Host.settle(100);
        assertEquals("SBIN0001234", text(withdraw, R.id.edit_text_code));

        // Typing an amount shows its currency; clearing it brings the hint back.
        TextView amount = withdraw.findViewById(R.id.edit_text_withdraw_value);
        amount.setText("200");
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.text_view_withdraw_value_currency).getVisibility());
        amount.setText("");
        assertEquals(View.INVISIBLE, withdraw.findViewById(R.id.text_view_withdraw_value_currency).getVisibility());
        assertEquals(withdraw.getString(R.string.withdraw_amount_hint), amount.getHint().toString());

        // Submit (with any amount) and the history link wait for a session: they ask for a login, no withdraw notice.
        amount.setText("20");
        withdraw.findViewById(R.id.bt_submit).performClick();
        Host.settle(100);
        withdraw.findViewById(R.id.ll_withdraw_details).performClick();
        Host.settle(300);
        assertEquals(2, prompts.count);
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        assertNull(snack(withdraw));

        // The account form is filled from the stored balance and refuses missing fields.
        WithdrawAccountActivity account = start(WithdrawAccountActivity.class);
        assertEquals("SBIN0001234", text(account, R.id.etx_code));
        account.findViewById(R.id.bt_submit).performClick();
        Host.settle(300);
        assertEquals(account.getString(R.string.tip_withdraw_account_incomplete), snack(account));

        // History: the balance header; its withdraw button goes back.
        WithdrawDetailsActivity details = start(WithdrawDetailsActivity.class);
        assertEquals(AppContext.formatDecimal(900f, 2), text(details, R.id.tv_tip_value));
        details.findViewById(R.id.bt_tip_right).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void messages() throws Exception {
        MessageTypeActivity types = start(MessageTypeActivity.class);
        Host.settle(500);
        // The types request cannot be made: one empty row.
        assertTrue(shows(types.mRecyclerView, types.getString(R.string.orders_empty)));

        // Rows as the server would send them: the badge shows only for unread messages.
        MessageType system = new MessageType(4);
        system.title = "System";
        MessageType deposits = new MessageType(1);
        deposits.title = "Deposits";
        deposits.count = 3;
        types.adapter.types.add(system);
        types.adapter.types.add(deposits);
        types.adapter.notifyDataSetChanged();
        layout(types.mRecyclerView);
        View first = types.mRecyclerView.getChildAt(0);
        View second = types.mRecyclerView.getChildAt(1);
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tv_badge).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_badge).getVisibility());

        // A tap opens that type's messages, which also end at the empty row.
        second.performClick();
        MessageActivity messages = (MessageActivity) next(MessageActivity.class);
        assertEquals(1, messages.messageType);
        Host.settle(500);
        layout(messages.mRecyclerView);
        assertTrue(shows(messages.mRecyclerView, messages.getString(R.string.orders_empty)));

        // Rows as the server would send them, one entry missing: each row is found by its message's id.
        Message upkeep = new Message();
        upkeep.id = 7;
        upkeep.type = Message.TYPE_SYSTEM;
        upkeep.title = "Maintenance";
        Message assets = new Message();
        assets.id = 9;
        assets.type = Message.TYPE_SYSTEM;
        assets.title = "New assets";
        messages.adapter.messages.addAll(Arrays.asList(upkeep, null, assets));
        messages.adapter.notifyDataSetChanged();
        layout(messages.mRecyclerView);
        assertEquals(2, messages.mRecyclerView.findViewHolderForItemId(9).getAdapterPosition());
        assertTrue(shows(messages.mRecyclerView, "New assets"));
    }

    @Test
    public void vip() {
        UserVIP vip = new UserVIP();
        vip.currentLevel = 1;
        vip.orderNum = 7;
        for (int i = 0; i < 3; i++) {
            UserVIPLevel level = new UserVIPLevel();
            level.levelName = "VIP" + i;
            level.todayWithdrawNum = i + 1;
            level.singleHighWithdrawMoney = 1000 * (i + 1);
            level.lowOrderNum = 10 * i;
            vip.VIPLevel.add(level);
        }
        UserVIP.mUserVIP = vip;
        VIPActivity screen = start(VIPActivity.class);

        // One page per level, opened at the user's level, with that level's limits.
        assertEquals(3, screen.mViewPager.getAdapter().getCount());
        assertEquals(1, screen.mViewPager.getCurrentItem());
        assertEquals(AppContext.format(2), text(screen, R.id.tv_vip_value_1));
        assertTrue(text(screen, R.id.tv_vip_value_3).endsWith(AppContext.format(2000)));
        assertEquals(10, screen.mProgressBar1.getMax());
        assertEquals(7, screen.mProgressBar1.getProgress());

        // Paging to another level shows its limits; a level with no order requirement shows a full bar.
        screen.mViewPager.setCurrentItem(0);
        Host.settle(100);
        assertEquals(AppContext.format(1), text(screen, R.id.tv_vip_value_1));
        assertEquals(100, screen.mProgressBar1.getProgress());
        assertEquals(100, screen.mProgressBar1.getMax());
    }

    @Test
    public void invite() throws Exception {
        logIn();
        InviteActivity invite = start(InviteActivity.class);
        assertEquals("AB12CD", text(invite, R.id.tv_invite_code));

        invite.findViewById(R.id.rl_invite_details).performClick();
        next(InviteDetailsActivity.class);
        invite.findViewById(R.id.rl_invite_levels).performClick();
        next(InviteLevelsActivity.class);

        // Binding an inviter code: the request cannot be made, so the server error notice shows.
        invite.findViewById(R.id.rl_bind_code).performClick();
        InviteCodeActivity code = (InviteCodeActivity) next(InviteCodeActivity.class);
        code.mEditTextXInviteCode.setText("XY34");
        code.findViewById(R.id.bt_submit).performClick();
        Host.settle(500);
        assertEquals(code.getString(R.string.tip_server_error), snack(code));
    }

    @Test
    public void inviteCodeEmptyIsRefused() {
        InviteCodeActivity code = start(InviteCodeActivity.class);
        code.mEditTextXInviteCode.setText("   ");
        code.findViewById(R.id.bt_submit).performClick();
        Host.settle(500);
        assertEquals(code.getString(R.string.tip_invite_code_empty), snack(code));
        assertFalse(code.isFinishing());
    }

    @Test
    public void support() {
        SupportActivity screen = start(SupportActivity.class);
        Host.settle(500);
        assertEquals(0, screen.adapter.getItemCount());

        Support telegram = new Support();
        telegram.type = Support.Type.Telegram.getValue();
        telegram.title = "Telegram";
        telegram.action = "https://t.me/helpdesk";
        Support mail = new Support();
        mail.type = Support.Type.Email.getValue();
        mail.title = "Mail";
        mail.action = "help@example.com";
        screen.supports.add(telegram);
        screen.supports.add(mail);
        screen.adapter.notifyDataSetChanged();
        layout(screen.mRecyclerView);
        assertEquals("Mail", ((TextView) screen.mRecyclerView.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        // A link opens in the browser; an e-mail contact opens a mail composer addressed to it.
        screen.mRecyclerView.getChildAt(0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://t.me/helpdesk", view.getDataString());
        screen.mRecyclerView.getChildAt(1).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("help@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
