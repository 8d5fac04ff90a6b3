package com.lanlera.we.trade.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlera.chaintrade.ui.MainActivity;
import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.activity.AboutActivity;
import com.lanlera.we.trade.me.activity.AccountActivity;
import com.lanlera.we.trade.me.activity.DepositActivity;
import com.lanlera.we.trade.me.activity.InviteActivity;
import com.lanlera.we.trade.me.activity.LoginActivity;
import com.lanlera.we.trade.me.activity.MessageTypeActivity;
import com.lanlera.we.trade.me.activity.SupportActivity;
import com.lanlera.we.trade.me.activity.VIPActivity;
import com.lanlera.we.trade.me.activity.WithdrawActivity;

import app.common.AppContext;
import app.config.AppConfig;
import app.event.message.EventDataCleared;
import app.event.message.EventLogout;
import app.event.message.EventNetworkState;
import app.event.message.EventRefreshRequested;
import app.event.message.EventSyncStarted;
import app.eventbus.event.PriceEvent;
import app.eventbus.event.TextEvent;
import app.eventbus.holder.EventBusHolder;
import app.ui.fragment.LoadingFragment;
import app.util.IoUtil;

import in.meta.trade.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Me tab: the user, the balance and the unread badge, with the rows that open the account
 * screens. A guest (no stored token) is sent to LoginActivity instead.
 */
public class MeFragment extends LoadingFragment {
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_avatar)
    public ImageView mImageViewAvatar = null;
    @BindView(R.id.tv_nickname)
    public TextView mTextViewNickName = null;
    @BindView(R.id.tv_phone)
    public TextView mTextViewPhone = null;
    @BindView(R.id.tv_vip_level)
    public TextView mTextViewVipLevel = null;
    @BindView(R.id.tv_balance_title)
    public TextView mTextViewBalanceTitle = null;
    @BindView(R.id.tv_balance)
    public TextView mTextViewBalance = null;
    @BindView(R.id.bt_login)
    public Button mButtonLogin = null;
    @BindView(R.id.view_badge)
    public View mViewBadge = null;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTextViewTitle.setText(R.string.me_title);
        // Hidden until an EventNetworkState says otherwise.
        mViewBadge.setVisibility(View.INVISIBLE);

        // PriceEvent and TextEvent come on the "me" bus, the session events on the global bus.
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }
        // Draws the stored state at once; onResume repeats it through refresh.
        updateUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout done in another activity shows on return.
        refresh();
    }

    /**
     * The tab is shown again by MainActivity's hide / show, which does not resume it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Runs both on resume and when the tab is shown again, so each of them can post
     * EventDataCleared.
     */
    public void refresh() {
        updateUser();
        // The unread count is asked for only with a session; its answer is EventNetworkState.
        if (isLoggedIn()) {
            app.event.base.EventBusHolder.getInstance().post(new EventDataCleared());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHolder.getEventBus().unregister(this);
        app.event.base.EventBusHolder.getInstance().unregister(this);
    }

    public static boolean isLoggedIn() {
        // The user is set together with the stored token on login and dropped with it on logout.
        return User.mUser != null;
    }

    /**
     * Shows the stored user and balance, or the guest state with the login button.
     */
    public void updateUser() {
        // Subscriptions last until onDestroy, so events can arrive with no view bound. This one
        // field is checked on behalf of all the bound views.
        if (mTextViewNickName == null) {
            return;
        }
        String label = Country.getLabelByPhone(AppConfig.getCountryCode());
        mTextViewBalanceTitle.setText(String.format(getString(R.string.mr_balance_prfix), label));
        User user = User.mUser;
        if (isLoggedIn()) {
            mButtonLogin.setVisibility(View.GONE);
            // A blank nickname shows the phone instead.
            mTextViewNickName.setText(IoUtil.isBlank(user.nickName) ? user.phone : user.nickName);
            mTextViewPhone.setText(user.phone);
            mTextViewVipLevel.setVisibility(View.VISIBLE);
            mTextViewVipLevel.setText(String.format(getString(R.string.me_vip_format), user.levelVIP));
            UserBalance balance = UserBalance.mUserBalance;
            // A null balance shows zero until one is stored.
            mTextViewBalance.setText(AppContext.formatDecimal(balance != null ? balance.totalBalance : 0f, 2));
        } else {
            mButtonLogin.setVisibility(View.VISIBLE);
            mTextViewNickName.setText(R.string.me_guest);
            mTextViewPhone.setText("");
            mTextViewVipLevel.setVisibility(View.GONE);
            mTextViewBalance.setText(AppContext.formatDecimal(0f, 2));
            // A guest gets no badge, whatever the last unread answer was.
            mViewBadge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens target with a session, or LoginActivity on its login segment without one.
     */
    public void open(Class<?> target) {
        if (isLoggedIn()) {
            startActivity(new Intent(requireContext(), target));
        } else {
            onLogin();
        }
    }

    @OnClick(R.id.bt_login)
    public void onLogin() {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_START_SEGMENT, false);
        startActivity(intent);
    }

    @OnClick(R.id.rl_deposit)
    public void onDeposit() {
        open(DepositActivity.class);
    }

    @OnClick(R.id.rl_withdraw)
    public void onWithdraw() {
        open(WithdrawActivity.class);
    }

    @OnClick(R.id.rl_invite)
    public void onInvite() {
        open(InviteActivity.class);
    }

    @OnClick(R.id.rl_message)
    public void onMessage() {
        open(MessageTypeActivity.class);
    }

    @OnClick(R.id.rl_vip)
    public void onVIP() {
        open(VIPActivity.class);
    }

    @OnClick(R.id.rl_account)
    public void onAccount() {
        open(AccountActivity.class);
    }

    @OnClick(R.id.rl_support)
    public void onSupport() {
        // Support and About open without a session.
        startActivity(new Intent(requireContext(), SupportActivity.class));
    }

    @OnClick(R.id.rl_about)
    public void onAbout() {
        startActivity(new Intent(requireContext(), AboutActivity.class));
    }

    /**
     * Unlike refresh, this posts EventDataCleared without checking for a session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageLoginDone(PriceEvent event) {
        updateUser();
        app.event.base.EventBusHolder.getInstance().post(new EventDataCleared());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageNickUpdateDone(TextEvent event) {
        updateUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLogout(EventLogout event) {
        // AccountActivity's logout ends here: the stored token and the user are dropped, with
        // MainActivity's own logout as on a kick-off.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).logout();
        }
        AppConfig.setRegionCode(null);
        User.mUser = null;
        // The balance is dropped too, so a later session shows zero until its own balance arrives.
        UserBalance.mUserBalance = null;
        // With the user gone, this draws the guest state.
        updateUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXTokenExpired(EventRefreshRequested event) {
        updateUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXKickOff(EventSyncStarted event) {
        updateUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXUnreadDone(EventNetworkState event) {
        if (mViewBadge == null) {
            return;
        }
        // An answer that arrives after logout still leaves the badge hidden.
        mViewBadge.setVisibility(event.connected && isLoggedIn() ? View.VISIBLE : View.INVISIBLE);
    }
}
