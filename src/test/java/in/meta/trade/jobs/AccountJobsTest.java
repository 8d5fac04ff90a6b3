package in.meta.trade.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlera.chaintrade.ui.MainActivity;
import com.lanlera.uikit.activity.WebViewActivityX;
import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.activity.AboutActivity;
import com.lanlera.we.trade.me.activity.AccountActivity;
import com.lanlera.we.trade.me.activity.LoginActivity;
import com.lanlera.we.trade.me.activity.NickNameActivity;
import com.lanlera.we.trade.me.activity.PasswordActivity;
import com.lanlera.we.trade.me.fragment.LoginFragment;
import com.lanlera.we.trade.me.fragment.SignupFragment;

import app.event.message.EventNetworkState;
import app.eventbus.event.PriceEvent;
import in.meta.trade.R;
import in.meta.trade.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Jobs 10-14: sign up, log in, the Me tab, the account screens, About and the web page. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Every controller a test starts, so tearDown can destroy it and no activity outlives its
     * test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        // An activity the test already finished or destroyed throws on pause; such an activity is
        // skipped.
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        // Both are static, so they are reset here, or the next test would start logged in and with
        // a balance.
        User.mUser = null;
        UserBalance.mUserBalance = null;
    }

    /**
     * The 500 ms settle after setup lets work posted during creation run before the test looks at
     * the screen.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        Host.settle(500);
        return c.get();
    }

    /**
     * true opens on sign-up with loginFragment still null; false opens on login.
     */
    private LoginActivity login(boolean signUpSegment) {
        return start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_START_SEGMENT, signUpSegment));
    }

    /** As Host.startNext(), but kept for destroying after the test. */
    private Activity next() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one.
        // With none started, intent is null and this throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Removes and returns the next started class without starting it, for checking where a click
     * leads; null when nothing was started.
     */
    private static Class<?> nextStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Every click is followed by 400 ms of clock so its handlers and posted work have run.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        Host.settle(400);
    }

    /** Checks that the snack bar shown last reads expected, waiting a while for work done off the main thread. */
    private static void assertSnack(String expected, Activity activity) {
        // Up to 30 rounds of 100 ms, three seconds of clock in all, stopping early on a match;
        // otherwise the last text seen fails the assert.
        String last = null;
        for (int round = 0; round < 30 && !expected.equals(last); round++) {
            Host.settle(100);
            List<String> out = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), out);
            // The last snack text in view order counts, since an earlier snack may still be in the
            // tree.
            last = out.isEmpty() ? null : out.get(out.size() - 1);
        }
        assertEquals(expected, last);
    }

    private static void collect(View v, List<String> out) {
        // Snackbar shows its message in the Material snackbar_text view, so the id finds every
        // snack.
        if (v.getId() == com.google.android.material.R.id.snackbar_text) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Job 10: a country picked in sign-up moves the login spinner too; the policy link; a full form runs to the server notice. */
    @Test
    public void signUpPicksCountryAndStopsAtServer() throws Exception {
        LoginActivity a = login(false);
        // Switches to sign-up, since login(false) opened on login.
        click(a.mActionBarSegment, R.id.layout_right);
        SignupFragment signup = a.signupFragment;
        // The login spinner must follow the sign-up spinner to the same index.
        signup.mSpinnerView.selectItemByIndex(1);
        Host.settle(300);
        assertEquals(1, a.loginFragment.mSpinnerView.getSelectedIndex());
        click(signup.getView(), R.id.tv_agreement);
        // Only the class is checked, so the web page is never started.
        assertEquals(WebViewActivityX.class, nextStarted());

        // These values pass every client check, so the request is sent and the test expects the
        // server notice.
        signup.mEditTextXMobile.setText("98765432");
        signup.mEditTextXPassword.setText("secret1");
        click(signup.getView(), R.id.bt_signup);
        // Gives the request 1.5 s of clock to fail before the snack is awaited.
        Host.settle(1500);
        assertSnack(a.getString(R.string.tip_server_error), a);
    }

    /** Sign-up checks in order: empty mobile, empty password, privacy box (also for Facebook), short mobile. */
    @Test
    public void signUpChecksEachField() {
        LoginActivity a = login(true);
        SignupFragment signup = a.signupFragment;
        View root = signup.getView();
        click(root, R.id.bt_signup);
        assertSnack(a.getString(R.string.tip_username_empty), a);
        // Five digits are enough to pass the empty check and short enough to give
        // tip_username_less at the end.
        signup.mEditTextXMobile.setText("12345");
        click(root, R.id.bt_signup);
        assertSnack(a.getString(R.string.tip_password_empty), a);
        signup.mEditTextXPassword.setText("secret1");
        // The box starts checked, so this click unchecks it.
        click(root, R.id.cb_privacy_agree);
        click(root, R.id.bt_signup);
        assertSnack(a.getString(R.string.tip_privacy_not_agree), a);
        click(root, R.id.rl_signup_via_facebook);
        // Facebook sign-up must also stop at the unchecked box, so no callbackManager is made.
        assertNull(a.callbackManager);
        // Checks the box again so the short mobile is the only failure left.
        click(root, R.id.cb_privacy_agree);
        click(root, R.id.bt_signup);
        assertSnack(a.getString(R.string.tip_username_less), a);
    }

    /** A sign-up view made again (the fragment detached and attached) lists each country once. */
    @Test
    public void signUpViewMadeAgainListsEachCountryOnce() {
        LoginActivity a = login(true);
        SignupFragment signup = a.signupFragment;
        // Detach and attach destroy and rebuild the view but keep the fragment, so the country
        // list is filled a second time on the same countryItems.
        a.getSupportFragmentManager().beginTransaction().detach(signup).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(signup).commitNow();
        Host.settle(300);
        assertEquals(Country.Name.values().length, signup.countryItems.size());
    }

    /** Leaving sign-up before its reply: the reply finds no screen to show on and is dropped. */
    @Test
    public void signUpReplyAfterLeavingIsDropped() {
        LoginActivity a = login(true);
        SignupFragment signup = a.signupFragment;
        signup.mEditTextXMobile.setText("98765432");
        signup.mEditTextXPassword.setText("secret1");
        // There is no settle here, so the reply is still pending when the activity is destroyed.
        signup.getView().findViewById(R.id.bt_signup).performClick();
        // LoginActivity is the only controller so far; removing it keeps tearDown from destroying
        // it twice.
        started.remove(0).pause().stop().destroy();
        Host.settle(500);
        // Passing means the late reply threw nothing and left the fragment detached.
        assertFalse(signup.isAdded());
    }

    /** Job 11: login runs to the server notice; the Facebook and Google rows to their sign-in failure. */
    @Test
    public void logInAndItsSignInRows() {
        LoginActivity a = login(false);
        LoginFragment fragment = a.loginFragment;
        View root = fragment.getView();
        fragment.mEditTextXMobile.setText("98765432");
        fragment.mEditTextXPassword.setText("secret1");
        click(root, R.id.bt_login);
        assertSnack(a.getString(R.string.tip_server_error), a);

        // Facebook fails at once, with no result from another activity.
        click(root, R.id.rl_login_via_facebook);
        assertSnack(a.getString(R.string.login_facebook_failed), a);

        click(root, R.id.rl_login_via_google);
        // Google sign-in goes through startActivityForResult, and RESULT_CANCELED stands for the
        // user backing out.
        Intent google = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(google, Activity.RESULT_CANCELED, null);
        Host.settle(400);
        assertSnack(a.getString(R.string.login_google_failed), a);
    }

    /** Segments: the sign-up start, switching to login and back (same fragments reused), back closes. */
    @Test
    public void loginSegmentsSwitch() {
        LoginActivity a = login(true);
        SignupFragment signup = a.signupFragment;
        assertTrue(signup.isVisible());
        // loginFragment is made only when its segment is first chosen.
        assertNull(a.loginFragment);
        click(a.mActionBarSegment, R.id.layout_left);
        assertTrue(a.loginFragment.isVisible());
        assertTrue(signup.isHidden());
        LoginFragment loginFragment = a.loginFragment;
        click(a.mActionBarSegment, R.id.layout_right);
        assertSame(signup, a.signupFragment);
        assertSame(loginFragment, a.loginFragment);
        assertTrue(signup.isVisible());
        assertTrue(loginFragment.isHidden());
        // Back in the action bar finishes the activity.
        click(a.getWindow().getDecorView(), R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    /** Job 12: the guest is sent to LoginActivity; login done closes it and the tab shows the user, balance and badge. */
    @Test
    public void meTabGuestThenUser() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.mTabMe.performClick();
        Host.settle(1000);
        View root = main.getWindow().getDecorView();
        assertEquals(main.getString(R.string.me_guest), text(root, R.id.tv_nickname));
        // Drops intents queued while MainActivity started, so next() gets the one from the account
        // row.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(root, R.id.rl_account);
        LoginActivity login = (LoginActivity) next();
        assertTrue(login.loginFragment.isVisible());

        // Login is simulated by setting the statics and posting PriceEvent, which the screens take
        // as the cue to refresh.
        User user = new User();
        user.nickName = "Ann";
        user.phone = "9198765432";
        User.mUser = user;
        UserBalance.mUserBalance = new UserBalance();
        UserBalance.mUserBalance.totalBalance = 12.5f;
        // This bus is app.eventbus.holder.EventBusHolder, not the app.event.base one used below
        // for the network state; full names keep the two apart.
        app.eventbus.holder.EventBusHolder.getEventBus().post(new PriceEvent());
        Host.settle(300);
        assertTrue(login.isFinishing());
        assertEquals("Ann", text(root, R.id.tv_nickname));
        // The balance shows with two decimals: 12.5 reads as 12.50.
        assertEquals("12.50", text(root, R.id.tv_balance));
        assertEquals(View.GONE, root.findViewById(R.id.bt_login).getVisibility());
        app.event.base.EventBusHolder.getInstance().post(new EventNetworkState(true));
        Host.settle(300);
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_badge).getVisibility());
        click(root, R.id.rl_account);
        assertEquals(AccountActivity.class, nextStarted());
        click(root, R.id.rl_about);
        assertEquals(AboutActivity.class, nextStarted());
    }

    /** Job 13: nickname and password screens check their fields and stop at the server notice. */
    @Test
    public void accountNickNameAndPassword() throws Exception {
        // The nickname screen fills its field from User.mUser, so the user must be set first.
        User user = new User();
        user.nickName = "Ann";
        User.mUser = user;
        AccountActivity account = start(AccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        View root = account.getWindow().getDecorView();
        click(root, R.id.rl_nickname);
        NickNameActivity nick = (NickNameActivity) next();
        assertEquals("Ann", nick.mEditTextXNickName.getText().toString());
        // A lone space counts as empty, so the name is trimmed before the check.
        nick.mEditTextXNickName.setText(" ");
        click(nick.getWindow().getDecorView(), R.id.bt_submit);
        assertSnack(nick.getString(R.string.tip_nickname_empty), nick);
        nick.mEditTextXNickName.setText("Bea");
        click(nick.getWindow().getDecorView(), R.id.bt_submit);
        assertSnack(nick.getString(R.string.tip_server_error), nick);

        // root is the account screen, which is still alive under the nickname screen.
        click(root, R.id.rl_password);
        PasswordActivity password = (PasswordActivity) next();
        View form = password.getWindow().getDecorView();
        // Confirm is left empty, which gives tip_password_empty before any mismatch check.
        password.mEditTextXOldPassword.setText("old1");
        password.mEditTextXNewPassword.setText("new1");
        click(form, R.id.bt_submit);
        assertSnack(password.getString(R.string.tip_password_empty), password);
        password.mEditTextXConfirmPassword.setText("new2");
        click(form, R.id.bt_submit);
        assertSnack(password.getString(R.string.tip_password_not_same), password);
        password.mEditTextXConfirmPassword.setText("new1");
        click(form, R.id.bt_submit);
        assertSnack(password.getString(R.string.tip_server_error), password);
    }

    /** Log out: the failed signout still posts EventLogout; the account screen closes and the Me tab shows a guest. */
    @Test
    public void logoutResetsScreens() throws Exception {
        User.mUser = new User();
        User.mUser.nickName = "Ann";
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.mTabMe.performClick();
        Host.settle(1000);
        View root = main.getWindow().getDecorView();
        assertEquals("Ann", text(root, R.id.tv_nickname));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(root, R.id.rl_account);
        AccountActivity account = (AccountActivity) next();
        click(account.getWindow().getDecorView(), R.id.rl_logout);
        Host.settle(1000);
        assertTrue(account.isFinishing());
        // The user is cleared even though the signout request failed.
        assertNull(User.mUser);
        assertEquals(main.getString(R.string.me_guest), text(root, R.id.tv_nickname));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_login).getVisibility());
    }

    /** Job 14: About's texts; the privacy policy opens in WebViewActivityX, which loads it and keeps plain links. */
    @Test
    public void aboutAndPrivacyPolicyPage() throws Exception {
        AboutActivity about = start(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        View root = about.getWindow().getDecorView();
        assertEquals(about.getString(R.string.about), text(root, R.id.tv_title_bar));
        // app_copyright takes the app name as its format argument.
        assertEquals(String.format(about.getString(R.string.app_copyright), about.getString(R.string.app_name)),
                text(root, R.id.tv_copyright));
        click(root, R.id.tv_about_agreement);
        WebViewActivityX web = (WebViewActivityX) next();
        String policy = about.getString(R.string.privacy_policies);
        assertEquals(policy, shadowOf(web.mWebView).getLastLoadedUrl());
        // The address is a page of the app's own assets, not the link's label.
        String asset = "file:///android_asset/";
        assertTrue(policy.startsWith(asset));
        // Opening the asset proves the file exists, because open throws when it does not.
        about.getAssets().open(policy.substring(asset.length())).close();
        // false means the WebView loads the link itself instead of handing it to another app.
        assertFalse(shadowOf(web.mWebView).getWebViewClient().shouldOverrideUrlLoading(web.mWebView, policy));
        click(root, R.id.iv_back);
        assertTrue(about.isFinishing());
    }
}
