package com.lanlera.we.trade.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

/**
 * Binds MeFragment's views and row clicks.
 */
public class MeFragment_ViewBinding implements Unbinder {
    public MeFragment target;
    public View loginView;
    public View depositView;
    public View withdrawView;
    public View inviteView;
    public View messageView;
    public View vipView;
    public View accountView;
    public View supportView;
    public View aboutView;

    /**
     * findRequiredView throws when an id is missing from source, and castView throws when the view
     * has another type, so the layout must hold every id below with the matching view class.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        target.mImageViewAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mImageViewAvatar'", ImageView.class);
        target.mTextViewNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTextViewNickName'", TextView.class);
        target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTextViewPhone'", TextView.class);
        target.mTextViewVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTextViewVipLevel'", TextView.class);
        target.mTextViewBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'mTextViewBalanceTitle'", TextView.class);
        target.mTextViewBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTextViewBalance'", TextView.class);
        target.mViewBadge = Utils.findRequiredView(source, R.id.view_badge, "field 'mViewBadge'");

        // bt_login is both a field and a click target, so the same view is cast into mButtonLogin
        // and also kept in loginView for unbind.
        View view = Utils.findRequiredView(source, R.id.bt_login, "field 'mButtonLogin' and method 'onLogin'");
        target.mButtonLogin = Utils.castView(view, R.id.bt_login, "field 'mButtonLogin'", Button.class);
        loginView = view;
        // The debouncing listener drops a click that follows another before the main thread's next
        // pass, so a double tap calls onLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
        // The rows from here on have a handler but no field on target, so these fields are the
        // only reference unbind has for removing their listeners.
        depositView = Utils.findRequiredView(source, R.id.rl_deposit, "method 'onDeposit'");
        depositView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeposit();
            }
        });
        withdrawView = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'onWithdraw'");
        withdrawView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithdraw();
            }
        });
        inviteView = Utils.findRequiredView(source, R.id.rl_invite, "method 'onInvite'");
        inviteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInvite();
            }
        });
        messageView = Utils.findRequiredView(source, R.id.rl_message, "method 'onMessage'");
        messageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessage();
            }
        });
        vipView = Utils.findRequiredView(source, R.id.rl_vip, "method 'onVIP'");
        vipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVIP();
            }
        });
        accountView = Utils.findRequiredView(source, R.id.rl_account, "method 'onAccount'");
        accountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccount();
            }
        });
        supportView = Utils.findRequiredView(source, R.id.rl_support, "method 'onSupport'");
        supportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSupport();
            }
        });
        aboutView = Utils.findRequiredView(source, R.id.rl_about, "method 'onAbout'");
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAbout();
            }
        });
    }

    @Override
    public void unbind() {
        MeFragment target = this.target;
        // this.target is cleared right below, so a second unbind finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTextViewTitle = null;
        target.mImageViewAvatar = null;
        target.mTextViewNickName = null;
        target.mTextViewPhone = null;
        target.mTextViewVipLevel = null;
        target.mTextViewBalanceTitle = null;
        target.mTextViewBalance = null;
        target.mViewBadge = null;
        target.mButtonLogin = null;
        // All nine entries are set in the constructor, and a second unbind throws before reaching
        // this array, so no entry is null here.
        View[] views = {loginView, depositView, withdrawView, inviteView, messageView, vipView, accountView, supportView, aboutView};
        for (View v : views) {
            // Each listener captures target; removing them keeps clicks from reaching a fragment
            // whose views have been released.
            v.setOnClickListener(null);
        }
        loginView = null;
        depositView = null;
        withdrawView = null;
        inviteView = null;
        messageView = null;
        vipView = null;
        accountView = null;
        supportView = null;
        aboutView = null;
    }
}
