/*
 * Wires BonusDetailActivity to its layout: each annotated field gets the view with its id from the
 * source view, and the back and trade views get debounced click listeners that call onBack and
 * onTrade. unbind clears those fields and listeners, and a second call throws.
 */
package com.lanlera.we.trade.bonus.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import in.meta.trade.R;

public class BonusDetailActivity_ViewBinding implements Unbinder {
  public BonusDetailActivity target;

  public View viewBack;

  public View viewTrade;

  /**
   * findRequiredView throws when an id is missing, and its message names the field and method;
   * castView and findRequiredViewAsType also check the view's type.
   */
  public BonusDetailActivity_ViewBinding(final BonusDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
    target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
    // The view is kept so that unbind can detach its listener later.
    viewBack = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewMenu = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_tip_right, "field 'mButtonTrade' and method 'onTrade'");
    target.mButtonTrade = Utils.castView(view, R.id.bt_tip_right, "field 'mButtonTrade'", Button.class);
    viewTrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrade();
      }
    });
    target.mTextViewTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTextViewTipTitle'", TextView.class);
    target.mTextViewTipValue = Utils.findRequiredViewAsType(source, R.id.tv_tip_value, "field 'mTextViewTipValue'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BonusDetailActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewBack = null;
    target.mTextViewTitle = null;
    target.mImageViewMenu = null;
    target.mButtonTrade = null;
    target.mTextViewTipTitle = null;
    target.mTextViewTipValue = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops the views from holding handlers that refer to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTrade.setOnClickListener(null);
    viewTrade = null;
  }
}
