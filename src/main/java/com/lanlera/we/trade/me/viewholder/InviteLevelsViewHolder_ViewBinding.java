/*
 * Fills and clears the five view fields of an InviteLevelsViewHolder. The constructor finds each
 * required id under the source view, casts it to TextView and stores it in the holder. unbind
 * nulls those holder fields and its own target. It attaches no listeners.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.meta.trade.R;

public class InviteLevelsViewHolder_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind, so a second unbind call hits the null check and throws.
   */
  public InviteLevelsViewHolder target;


  public InviteLevelsViewHolder_ViewBinding(InviteLevelsViewHolder target, View source) {
    this.target = target;

    // Throws when the holder is built, naming the field, if the id is absent or the view is not a
    // TextView.
    target.mTextViewMobile = Utils.castView(Utils.findRequiredView(source, R.id.tv_mobile, "field 'mTextViewMobile'"), R.id.tv_mobile, "field 'mTextViewMobile'", TextView.class);
    target.mTextViewLevel = Utils.castView(Utils.findRequiredView(source, R.id.tv_level, "field 'mTextViewLevel'"), R.id.tv_level, "field 'mTextViewLevel'", TextView.class);
    target.mTextViewDeposit = Utils.castView(Utils.findRequiredView(source, R.id.tv_deposit_value, "field 'mTextViewDeposit'"), R.id.tv_deposit_value, "field 'mTextViewDeposit'", TextView.class);
    target.mTextViewRate = Utils.castView(Utils.findRequiredView(source, R.id.tv_rate_value, "field 'mTextViewRate'"), R.id.tv_rate_value, "field 'mTextViewRate'", TextView.class);
    target.mTextViewCommission = Utils.castView(Utils.findRequiredView(source, R.id.tv_commission_value, "field 'mTextViewCommission'"), R.id.tv_commission_value, "field 'mTextViewCommission'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteLevelsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewMobile = null;
    target.mTextViewLevel = null;
    target.mTextViewDeposit = null;
    target.mTextViewRate = null;
    target.mTextViewCommission = null;

  }
}
