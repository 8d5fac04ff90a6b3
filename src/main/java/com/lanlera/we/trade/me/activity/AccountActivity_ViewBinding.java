/*
 * Binds AccountActivity to its layout. The constructor fills the three title-bar fields and
 * attaches debounced click listeners to four views. Back also fills a field; nickname, password
 * and logout are kept only for their clicks. unbind nulls the fields, detaches every listener and
 * may run once.
 */
package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity target;

  public View backView;

  public View nickNameView;

  public View passwordView;

  public View logoutView;

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    // The back icon serves both as the mImageViewBack field and as the onBack click target, so one
    // lookup feeds both.
    View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
    target.mImageViewBack = Utils.castView(backView, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mTextViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_bar, "field 'mTextViewTitle'"), R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewMenu = Utils.castView(Utils.findRequiredView(source, R.id.iv_right, "field 'mImageViewMenu'"), R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);

    // The rl_nickname row opens the nickname screen through onNickName.
    View nickNameView = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onNickName'");
    this.nickNameView = nickNameView;
    nickNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNickName();
      }
    });

    // The rl_password row is wired to the handler named oPassword, as spelled in the activity.
    View passwordView = Utils.findRequiredView(source, R.id.rl_password, "method 'oPassword'");
    this.passwordView = passwordView;
    passwordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oPassword();
      }
    });

    // The rl_logout row starts the event-bus logout chain through onLogout.
    View logoutView = Utils.findRequiredView(source, R.id.rl_logout, "method 'onLogout'");
    this.logoutView = logoutView;
    logoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewBack = null;
    target.mTextViewTitle = null;
    target.mImageViewMenu = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the activity.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.nickNameView.setOnClickListener(null);
    this.nickNameView = null;
    this.passwordView.setOnClickListener(null);
    this.passwordView = null;
    this.logoutView.setOnClickListener(null);
    this.logoutView = null;
  }
}
