/*
 * Fills and clears the view fields of an InviteDetailsViewHolder. The constructor looks up six
 * required ids under the source view, casts each to TextView and assigns it to the matching holder
 * field. unbind nulls those fields and the stored target. No click listeners are attached, so
 * unbind has nothing else to undo.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.meta.trade.R;

public class InviteDetailsViewHolder_ViewBinding implements Unbinder {

  /**
   * Becomes null after unbind, and that null is what makes a repeated unbind throw.
   */
  public InviteDetailsViewHolder target;


  public InviteDetailsViewHolder_ViewBinding(InviteDetailsViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the quoted field name in the
    // message.
    target.mTextViewMobile = Utils.castView(Utils.findRequiredView(source, R.id.tv_mobile, "field 'mTextViewMobile'"), R.id.tv_mobile, "field 'mTextViewMobile'", TextView.class);
    target.mTextViewLevel = Utils.castView(Utils.findRequiredView(source, R.id.tv_level, "field 'mTextViewLevel'"), R.id.tv_level, "field 'mTextViewLevel'", TextView.class);
    target.mTextViewTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_value, "field 'mTextViewTime'"), R.id.tv_time_value, "field 'mTextViewTime'", TextView.class);
    target.mTextViewDeposit = Utils.castView(Utils.findRequiredView(source, R.id.tv_deposit_value, "field 'mTextViewDeposit'"), R.id.tv_deposit_value, "field 'mTextViewDeposit'", TextView.class);
    target.mTextViewRate = Utils.castView(Utils.findRequiredView(source, R.id.tv_rate_value, "field 'mTextViewRate'"), R.id.tv_rate_value, "field 'mTextViewRate'", TextView.class);
    target.mTextViewCommission = Utils.castView(Utils.findRequiredView(source, R.id.tv_commission_value, "field 'mTextViewCommission'"), R.id.tv_commission_value, "field 'mTextViewCommission'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteDetailsViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewMobile = null;
    target.mTextViewLevel = null;
    target.mTextViewTime = null;
    target.mTextViewDeposit = null;
    target.mTextViewRate = null;
    target.mTextViewCommission = null;

  }
}
