/*
 * Binds the twelve labelled views of a WithdrawDetailsViewHolder row by id and wires the copy
 * icon's click to onOrderIdCopy. The constructor looks up each view under source and casts it to
 * its declared type. unbind then nulls every field and detaches the click listener. Bindings are
 * single-use: after unbind this object holds no holder, and a second unbind throws.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class WithdrawDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  public WithdrawDetailsViewHolder target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  public View copyView;

  public WithdrawDetailsViewHolder_ViewBinding(final WithdrawDetailsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the layout lacks the id or
    // the view has the wrong type.
    target.mImageViewIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'mImageViewIcon'"), R.id.iv_icon, "field 'mImageViewIcon'", ImageView.class);
    target.mTextViewName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'mTextViewName'"), R.id.tv_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'mTextViewResult'"), R.id.tv_result, "field 'mTextViewResult'", TextView.class);
    target.mTextViewOrderId = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_id, "field 'mTextViewOrderId'"), R.id.tv_order_id, "field 'mTextViewOrderId'", TextView.class);
    target.mTextViewOrderIdValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_id_value, "field 'mTextViewOrderIdValue'"), R.id.tv_order_id_value, "field 'mTextViewOrderIdValue'", TextView.class);
    View view;
    // The copy icon is fetched once and used for both the field and the click listener. The
    // description names both, so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'mImageViewCopy' and method 'onOrderIdCopy'");
    target.mImageViewCopy = Utils.castView(view, R.id.iv_copy, "field 'mImageViewCopy'", ImageView.class);
    copyView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicking,
    // so a quick double tap copies once and shows one snackbar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOrderIdCopy();
      }
    });
    target.mTextViewStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTextViewStartTime'"), R.id.tv_start_time, "field 'mTextViewStartTime'", TextView.class);
    target.mTextViewStartTimeValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time_value, "field 'mTextViewStartTimeValue'"), R.id.tv_start_time_value, "field 'mTextViewStartTimeValue'", TextView.class);
    target.mTextViewAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'mTextViewAmount'"), R.id.tv_amount, "field 'mTextViewAmount'", TextView.class);
    target.mTextViewAmountValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_value, "field 'mTextViewAmountValue'"), R.id.tv_amount_value, "field 'mTextViewAmountValue'", TextView.class);
    target.mTextViewBonus = Utils.castView(Utils.findRequiredView(source, R.id.tv_bonus, "field 'mTextViewBonus'"), R.id.tv_bonus, "field 'mTextViewBonus'", TextView.class);
    target.mTextViewBonusValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_bonus_value, "field 'mTextViewBonusValue'"), R.id.tv_bonus_value, "field 'mTextViewBonusValue'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.mImageViewIcon = null;
    target.mTextViewName = null;
    target.mTextViewResult = null;
    target.mTextViewOrderId = null;
    target.mTextViewOrderIdValue = null;
    target.mImageViewCopy = null;
    target.mTextViewStartTime = null;
    target.mTextViewStartTimeValue = null;
    target.mTextViewAmount = null;
    target.mTextViewAmountValue = null;
    target.mTextViewBonus = null;
    target.mTextViewBonusValue = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the view no
    // longer keeps the holder alive.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
