/*
 * Connects OrdersRealFragment to its view. The constructor binds the deposit button, the two tip
 * text views, the refresh layout and the recycler view to the fragment's fields, and routes clicks
 * on the button to onDeposit. unbind sets every field back to null and removes that click
 * listener.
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

public class OrdersRealFragment_ViewBinding implements Unbinder {
    public OrdersRealFragment target;
    /**
     * Kept so that unbind can remove the click listener installed on this view.
     */
    public View depositButtonView;

    public OrdersRealFragment_ViewBinding(OrdersRealFragment target, View source) {
        this.target = target;

        // One lookup serves both the field binding and the click binding, so the error message
        // names both.
        View depositTargetView = Utils.findRequiredView(source, R.id.bt_tip_right, "field 'mButtonInvite' and method 'onDeposit'");
        target.mButtonInvite = Utils.castView(depositTargetView, R.id.bt_tip_right, "field 'mButtonInvite'", Button.class);
        depositButtonView = depositTargetView;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
        // so a quick double tap calls onDeposit once.
        depositTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onDeposit();
            }
        });

        target.mTextViewTipTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_title, "field 'mTextViewTipTitle'"), R.id.tv_tip_title, "field 'mTextViewTipTitle'", TextView.class);
        target.mTextViewTipValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_value, "field 'mTextViewTipValue'"), R.id.tv_tip_value, "field 'mTextViewTipValue'", TextView.class);
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrdersRealFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonInvite = null;
        target.mTextViewTipTitle = null;
        target.mTextViewTipValue = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener drops the anonymous listener, and with it the view's reference to
        // the fragment.
        depositButtonView.setOnClickListener(null);
        depositButtonView = null;
    }
}
