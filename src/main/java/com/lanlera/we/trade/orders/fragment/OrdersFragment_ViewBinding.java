/*
 * Connects OrdersFragment to its inflated view. The constructor looks up the action bar and the
 * back and right image views by id and stores them in the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.lanlera.we.trade.orders.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlera.uikit.view.ActionBarSegment;

import in.meta.trade.R;

public class OrdersFragment_ViewBinding implements Unbinder {
    public OrdersFragment target;

    public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the layout, naming the field in the
        // message, and castView throws when the view found has a different type.
        target.mActionBarSegment = Utils.castView(Utils.findRequiredView(source, R.id.action_bar, "field 'mActionBarSegment'"), R.id.action_bar, "field 'mActionBarSegment'", ActionBarSegment.class);
        target.mImageViewBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack'"), R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        target.mImageViewMenu = Utils.castView(Utils.findRequiredView(source, R.id.iv_right, "field 'mImageViewMenu'"), R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrdersFragment target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBarSegment = null;
        target.mImageViewBack = null;
        target.mImageViewMenu = null;
    }
}
