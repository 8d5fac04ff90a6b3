/*
 * Binds DepositActivity to its layout. The constructor fills the title-bar views, two GridViews
 * (deposit options and pay types), and the currency and amount text views. It also attaches
 * debounced listeners for back, help, submit and deposit details. unbind clears all seven fields
 * and four listeners, and throws if called a second time.
 */
package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class DepositActivity_ViewBinding implements Unbinder {
  public DepositActivity target;

  public View backView;

  public View helpView;

  public View submitView;

  public View detailsView;

  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    // All lookups use findRequiredView, so a layout missing any of these ids fails at bind time
    // rather than later.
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
    // iv_right plays two roles here, as the mImageViewMenu field and as the help button wired to
    // onHelp.
    View helpView = Utils.findRequiredView(source, R.id.iv_right, "field 'mImageViewMenu' and method 'onHelp'");
    target.mImageViewMenu = Utils.castView(helpView, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
    this.helpView = helpView;
    helpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
    // The grids are only bound here. Filling their adapters is left to the activity.
    target.mGridViewDeposit = Utils.castView(Utils.findRequiredView(source, R.id.gv_deposit_config, "field 'mGridViewDeposit'"), R.id.gv_deposit_config, "field 'mGridViewDeposit'", GridView.class);
    target.mGridViewPayType = Utils.castView(Utils.findRequiredView(source, R.id.gv_deposit_paytype, "field 'mGridViewPayType'"), R.id.gv_deposit_paytype, "field 'mGridViewPayType'", GridView.class);
    target.mTextViewCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tv_currency, "field 'mTextViewCurrency'"), R.id.tv_currency, "field 'mTextViewCurrency'", TextView.class);
    target.mTextViewAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_value, "field 'mTextViewAmount'"), R.id.tv_amount_value, "field 'mTextViewAmount'", TextView.class);

    // The submit button has no field in the activity; it exists here only to trigger onSubmit.
    View submitView = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmit'");
    this.submitView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });

    // The whole ll_deposit_details container is the click target for onDepositDetails.
    View detailsView = Utils.findRequiredView(source, R.id.ll_deposit_details, "method 'onDepositDetails'");
    this.detailsView = detailsView;
    detailsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepositDetails();
      }
    });
  }

  @Override
  public void unbind() {
    DepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is rejected at the
    // guard above.
    this.target = null;

    // All seven bound fields go back to null, so the activity keeps no view references after
    // unbinding.
    target.mImageViewBack = null;
    target.mTextViewTitle = null;
    target.mImageViewMenu = null;
    target.mGridViewDeposit = null;
    target.mGridViewPayType = null;
    target.mTextViewCurrency = null;
    target.mTextViewAmount = null;

    // Listeners are removed before the views are released, breaking the listener-to-activity
    // references.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.helpView.setOnClickListener(null);
    this.helpView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.detailsView.setOnClickListener(null);
    this.detailsView = null;
  }
}
