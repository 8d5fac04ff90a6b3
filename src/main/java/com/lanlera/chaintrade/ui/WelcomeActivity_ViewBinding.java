/*
 * Binds WelcomeActivity's view fields and its continue button, which ButterKnife.bind in onCreate
 * sets up through this class's constructor, and clears them again on unbind. The constructor looks
 * each view up in the given source view, and unbind nulls the same fields and removes the click
 * listener, so the views and the activity are released together.
 */
package com.lanlera.chaintrade.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.uikit.view.ActivityIndicatorView;
import com.skydoves.powerspinner.PowerSpinnerView;

import in.meta.trade.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks this binding as used up.
   */
  public WelcomeActivity target;

  /**
   * Kept so unbind can detach its listener.
   */
  public View continueButton;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the source or has a different type, so a
    // layout change fails here rather than later with a null field.
    target.mImageViewLeft = Utils.findRequiredViewAsType(source, R.id.iv_icon_left, "field 'mImageViewLeft'", ImageView.class);
    target.mImageViewMed = Utils.findRequiredViewAsType(source, R.id.iv_icon_med, "field 'mImageViewMed'", ImageView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.iv_icon_right, "field 'mImageViewRight'", ImageView.class);
    target.mSpinnerView = Utils.findRequiredViewAsType(source, R.id.spinner_country_currency, "field 'mSpinnerView'", PowerSpinnerView.class);
    target.mRelativeLayoutCountry = Utils.findRequiredViewAsType(source, R.id.rl_country_currency, "field 'mRelativeLayoutCountry'", RelativeLayout.class);
    target.mRelativeLayoutLoading = Utils.findRequiredViewAsType(source, R.id.rl_activity_indicator_background, "field 'mRelativeLayoutLoading'", RelativeLayout.class);
    target.mActivityIndicatorView = Utils.findRequiredViewAsType(source, R.id.activity_indicator, "field 'mActivityIndicatorView'", ActivityIndicatorView.class);
    target.mTextViewCopyRight = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mTextViewCopyRight'", TextView.class);
    continueButton = Utils.findRequiredView(source, R.id.bt_welcome_continue, "method 'onContinue'");
    // The debouncing listener drops rapid repeated taps, so a double tap does not open two
    // confirmation dialogs.
    continueButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewLeft = null;
    target.mImageViewMed = null;
    target.mImageViewRight = null;
    target.mSpinnerView = null;
    target.mRelativeLayoutCountry = null;
    target.mRelativeLayoutLoading = null;
    target.mActivityIndicatorView = null;
    target.mTextViewCopyRight = null;

    // Detaching the listener stops the button from keeping a reference to the activity after
    // unbinding.
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
