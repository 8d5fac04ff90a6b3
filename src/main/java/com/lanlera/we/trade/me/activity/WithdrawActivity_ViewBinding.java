package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

/**
 * Keeps the five clickable views so unbind can detach their listeners; an instance can be unbound
 * only once.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to refuse a second call.
   */
  public WithdrawActivity target;

  public View backView;

  public View helpView;

  public View codeIconView;

  public View submitView;

  public View withdrawDetailsView;

  /**
   * Each findRequiredView throws, naming the field and method from its description string, when
   * the id is absent from source. castView throws when the view has another type. A layout missing
   * any of these ids therefore fails here, not on first use.
   */
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View backView = Utils.findRequiredView(source, R.id.image_view_back, "field 'mImageViewBack' and method 'onBack'");
    target.mImageViewBack = Utils.castView(backView, R.id.image_view_back, "field 'mImageViewBack'", ImageView.class);
    this.backView = backView;
    // Debounced: after a click, clicks on any debounced view are dropped until the re-enable it
    // posts runs on the main thread. A double tap therefore calls onBack once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mTextViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_view_title, "field 'mTextViewTitle'"), R.id.text_view_title, "field 'mTextViewTitle'", TextView.class);

    View helpView = Utils.findRequiredView(source, R.id.image_view_menu, "field 'mImageViewMenu' and method 'onHelp'");
    target.mImageViewMenu = Utils.castView(helpView, R.id.image_view_menu, "field 'mImageViewMenu'", ImageView.class);
    this.helpView = helpView;
    helpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
    target.mScrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTextViewTotalValue = Utils.castView(Utils.findRequiredView(source, R.id.text_view_total_value, "field 'mTextViewTotalValue'"), R.id.text_view_total_value, "field 'mTextViewTotalValue'", TextView.class);
    target.mTextViewAvailableValue = Utils.castView(Utils.findRequiredView(source, R.id.text_view_available_value, "field 'mTextViewAvailableValue'"), R.id.text_view_available_value, "field 'mTextViewAvailableValue'", TextView.class);
    target.mTextViewCodeTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_view_code_title, "field 'mTextViewCodeTitle'"), R.id.text_view_code_title, "field 'mTextViewCodeTitle'", TextView.class);
    target.mEditTextCode = Utils.castView(Utils.findRequiredView(source, R.id.edit_text_code, "field 'mEditTextCode'"), R.id.edit_text_code, "field 'mEditTextCode'", EditText.class);

    View codeIconView = Utils.findRequiredView(source, R.id.image_view_code, "field 'mImageViewCode' and method 'onCodeIcon'");
    target.mImageViewCode = Utils.castView(codeIconView, R.id.image_view_code, "field 'mImageViewCode'", ImageView.class);
    this.codeIconView = codeIconView;
    codeIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeIcon();
      }
    });
    target.mTextViewWithdrawValueCurrency = Utils.castView(Utils.findRequiredView(source, R.id.text_view_withdraw_value_currency, "field 'mTextViewWithdrawValueCurrency'"), R.id.text_view_withdraw_value_currency, "field 'mTextViewWithdrawValueCurrency'", TextView.class);
    target.mEditTextWithdrawValue = Utils.castView(Utils.findRequiredView(source, R.id.edit_text_withdraw_value, "field 'mEditTextWithdrawValue'"), R.id.edit_text_withdraw_value, "field 'mEditTextWithdrawValue'", EditText.class);
    target.mTextViewWithdrawRateValue = Utils.castView(Utils.findRequiredView(source, R.id.text_view_withdraw_rate_value, "field 'mTextViewWithdrawRateValue'"), R.id.text_view_withdraw_rate_value, "field 'mTextViewWithdrawRateValue'", TextView.class);
    target.mTextViewWithdrawTotalValue = Utils.castView(Utils.findRequiredView(source, R.id.text_view_withdraw_total_value, "field 'mTextViewWithdrawTotalValue'"), R.id.text_view_withdraw_total_value, "field 'mTextViewWithdrawTotalValue'", TextView.class);
    // No castView here, so the field takes the view at whatever type the layout gives it.
    target.mViewKeyboard = Utils.findRequiredView(source, R.id.view_keyboard, "field 'mViewKeyboard'");

    // bt_submit and ll_withdraw_details get listeners but no field in the activity.
    View submitView = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmit'");
    this.submitView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });

    View withdrawDetailsView = Utils.findRequiredView(source, R.id.ll_withdraw_details, "method 'onWithdrawDetails'");
    this.withdrawDetailsView = withdrawDetailsView;
    withdrawDetailsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawDetails();
      }
    });
  }

  /**
   * Order: target is taken and nulled first, so a second call throws instead of detaching twice.
   * Then the activity's fields are cleared, then the listeners.
   */
  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewBack = null;
    target.mTextViewTitle = null;
    target.mImageViewMenu = null;
    target.mScrollView = null;
    target.mTextViewTotalValue = null;
    target.mTextViewAvailableValue = null;
    target.mTextViewCodeTitle = null;
    target.mEditTextCode = null;
    target.mImageViewCode = null;
    target.mTextViewWithdrawValueCurrency = null;
    target.mEditTextWithdrawValue = null;
    target.mTextViewWithdrawRateValue = null;
    target.mTextViewWithdrawTotalValue = null;
    target.mViewKeyboard = null;

    // Each anonymous listener captures target; removing them keeps the views from holding the
    // activity after unbind.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.helpView.setOnClickListener(null);
    this.helpView = null;
    this.codeIconView.setOnClickListener(null);
    this.codeIconView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.withdrawDetailsView.setOnClickListener(null);
    this.withdrawDetailsView = null;
  }
}
