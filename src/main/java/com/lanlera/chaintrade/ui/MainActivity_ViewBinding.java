package com.lanlera.chaintrade.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.meta.trade.R;

/**
 * Connects the MainActivity tab bar fields and the Me badge to their views. unbind undoes this and
 * may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // target is kept so unbind can clear the same fields. Setting it to null later marks the
    // binding as cleared.
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, and the message names
    // the field.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRadioGroup'", RadioGroup.class);
    target.mTabBonus = Utils.findRequiredViewAsType(source, R.id.rb_tab_bonus, "field 'mTabBonus'", RadioButton.class);
    target.mTabTrade = Utils.findRequiredViewAsType(source, R.id.rb_tab_trade, "field 'mTabTrade'", RadioButton.class);
    target.mTabOrders = Utils.findRequiredViewAsType(source, R.id.rb_tab_orders, "field 'mTabOrders'", RadioButton.class);
    target.mTabMe = Utils.findRequiredViewAsType(source, R.id.rb_tab_me, "field 'mTabMe'", RadioButton.class);
    // The badge is bound as a plain View, so a view of any type with this id is accepted.
    target.mViewMeBadge = Utils.findRequiredView(source, R.id.view_me_badge, "field 'mViewMeBadge'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mRadioGroup = null;
    target.mTabBonus = null;
    target.mTabTrade = null;
    target.mTabOrders = null;
    target.mTabMe = null;
    target.mViewMeBadge = null;
  }
}
