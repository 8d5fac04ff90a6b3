/*
 * Connects a DepositDetailsViewHolder to the views inside its row layout and later disconnects
 * them. The constructor looks up each view id under the source view, casts it to the field's type
 * and stores it in the holder. It also attaches a debounced click listener on the copy icon that
 * calls onOrderIdCopy. unbind reverses all of this: it nulls the holder's view fields and detaches
 * the listener, and it can succeed only once per binding.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class DepositDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public DepositDetailsViewHolder target;

  /**
   * The copy icon view, kept so unbind can remove the click listener it was given.
   */
  public View copyButton;


  public DepositDetailsViewHolder_ViewBinding(final DepositDetailsViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is missing
    // from the layout, and castView throws if the view is not an ImageView, so a layout mismatch
    // fails when the holder is built rather than later.
    target.mImageViewIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'mImageViewIcon'"), R.id.iv_icon, "field 'mImageViewIcon'", ImageView.class);
    target.mTextViewName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'mTextViewName'"), R.id.tv_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'mTextViewResult'"), R.id.tv_result, "field 'mTextViewResult'", TextView.class);

    target.mTextViewOrderId = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_id, "field 'mTextViewOrderId'"), R.id.tv_order_id, "field 'mTextViewOrderId'", TextView.class);
    target.mTextViewOrderIdValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_order_id_value, "field 'mTextViewOrderIdValue'"), R.id.tv_order_id_value, "field 'mTextViewOrderIdValue'", TextView.class);

    // Looked up once and used both for the field and for the click handler, so the description
    // names both uses in any error.
    View copyButtonView = Utils.findRequiredView(source, R.id.iv_copy, "field 'mImageViewCopy' and method 'onOrderIdCopy'");
    target.mImageViewCopy = Utils.castView(copyButtonView, R.id.iv_copy, "field 'mImageViewCopy'", ImageView.class);
    copyButton = copyButtonView;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a fast double tap copies once and shows one snackbar.
    copyButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the holder captured by the constructor, which is why that parameter is
        // declared final.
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
    DepositDetailsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listener stops the copy icon from calling into the holder after unbinding.
    copyButton.setOnClickListener(null);
    copyButton = null;

  }
}
