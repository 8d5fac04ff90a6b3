/*
 * Binds TradeFragment's action bar, back icon and menu icon from the inflated layout and sends
 * debounced clicks on the menu icon to onHelp. unbind may run once: it nulls the three fragment
 * fields and detaches the menu listener, and a second call throws IllegalStateException.
 */
package com.lanlera.we.trade.trade.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.uikit.view.ActionBarSegment;

import in.meta.trade.R;

public class TradeFragment_ViewBinding implements Unbinder {
  public TradeFragment target;

  /**
   * Held only so unbind can remove the click listener, which captures the fragment.
   */
  public View menuView;

  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    View view;
    target.mActionBarSegment = Utils.castView(Utils.findRequiredView(source, R.id.action_bar, "field 'mActionBarSegment'"), R.id.action_bar, "field 'mActionBarSegment'", ActionBarSegment.class);
    target.mImageViewBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack'"), R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mImageViewMenu' and method 'onHelp'");
    target.mImageViewMenu = Utils.castView(view, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target first is what makes a repeated unbind fail at the check above rather
    // than clear the fields again.
    TradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBarSegment = null;
    target.mImageViewBack = null;
    target.mImageViewMenu = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
