/*
 * Binds the fragment's deposit button, tip texts, refresh layout and order list by id, and routes
 * deposit clicks to onDeposit through a debouncing listener. unbind nulls those fields, removes
 * the click listener and can run only once; a second call throws IllegalStateException.
 */
package com.lanlera.we.trade.orders.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import in.meta.trade.R;

public class OrdersDemoFragment_ViewBinding implements Unbinder {
  public OrdersDemoFragment target;

  /**
   * Kept so that unbind can clear the listener, which holds a reference to the fragment.
   */
  public View depositView;

  public OrdersDemoFragment_ViewBinding(final OrdersDemoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_tip_right, "field 'mButtonDeposit' and method 'onDeposit'");
    target.mButtonDeposit = Utils.castView(view, R.id.bt_tip_right, "field 'mButtonDeposit'", Button.class);
    depositView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicking,
    // so a quick double tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeposit();
      }
    });
    target.mTextViewTipTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_title, "field 'mTextViewTipTitle'"), R.id.tv_tip_title, "field 'mTextViewTipTitle'", TextView.class);
    target.mTextViewTipValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_value, "field 'mTextViewTipValue'"), R.id.tv_tip_value, "field 'mTextViewTipValue'", TextView.class);
    // RefreshLayout is an interface, and the cast checks that the view under this id implements
    // it.
    target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrdersDemoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonDeposit = null;
    target.mTextViewTipTitle = null;
    target.mTextViewTipValue = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    depositView.setOnClickListener(null);
    depositView = null;
  }
}
