/*
 * Connects an OrdersViewHolder to the views inside its item view and disconnects it again. The
 * constructor looks up each view id under target0 with Utils.findRequiredView, casts it with
 * Utils.castView and stores it in the matching holder field. The quoted description is what
 * ButterKnife puts in the error when a view is missing or has the wrong type. Only the copy icon
 * also gets a click listener, and its View is kept in copyView so that unbind, which may run at
 * most once, can detach that listener after clearing the fields.
 */
package com.lanlera.we.trade.orders.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class OrdersViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null and uses that null as the already-unbound
     * marker.
     */
    public OrdersViewHolder target;

    /**
     * Copy icon kept for unbind, because the listener set on it captures target and must be
     * removed.
     */
    public View copyView;

    public OrdersViewHolder_ViewBinding(final OrdersViewHolder target, View target0) {
        this.target = target;

        target.mTextViewRefreshTime = Utils.castView(Utils.findRequiredView(target0, R.id.tv_time, "field 'mTextViewRefreshTime'"), R.id.tv_time, "field 'mTextViewRefreshTime'", TextView.class);

        target.mImageViewIcon = Utils.castView(Utils.findRequiredView(target0, R.id.iv_icon, "field 'mImageViewIcon'"), R.id.iv_icon, "field 'mImageViewIcon'", ImageView.class);
        target.mTextViewName = Utils.castView(Utils.findRequiredView(target0, R.id.tv_name, "field 'mTextViewName'"), R.id.tv_name, "field 'mTextViewName'", TextView.class);

        target.mTextViewType = Utils.castView(Utils.findRequiredView(target0, R.id.tv_type, "field 'mTextViewType'"), R.id.tv_type, "field 'mTextViewType'", TextView.class);

        target.mTextViewOrderId = Utils.castView(Utils.findRequiredView(target0, R.id.tv_order_id, "field 'mTextViewOrderId'"), R.id.tv_order_id, "field 'mTextViewOrderId'", TextView.class);
        target.mTextViewOrderIdValue = Utils.castView(Utils.findRequiredView(target0, R.id.tv_order_id_value, "field 'mTextViewOrderIdValue'"), R.id.tv_order_id_value, "field 'mTextViewOrderIdValue'", TextView.class);

        View view;
        // The view is assigned inside the call so the same View can be both stored in
        // mImageViewCopy and given the click listener. Its lookup description names both the field
        // and the method because a missing iv_copy breaks both.
        target.mImageViewCopy = Utils.castView(view = Utils.findRequiredView(target0, R.id.iv_copy, "field 'mImageViewCopy' and method 'onOrderIdCopy'"), R.id.iv_copy, "field 'mImageViewCopy'", ImageView.class);
        copyView = view;
        // DebouncingOnClickListener turns away further clicks until the re-enable task it posts
        // has run, so a fast double tap calls onOrderIdCopy once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.onOrderIdCopy(); }
        });

        target.mTextViewStartTime = Utils.castView(Utils.findRequiredView(target0, R.id.tv_start_time, "field 'mTextViewStartTime'"), R.id.tv_start_time, "field 'mTextViewStartTime'", TextView.class);
        target.mTextViewStartTimeValue = Utils.castView(Utils.findRequiredView(target0, R.id.tv_start_time_value, "field 'mTextViewStartTimeValue'"), R.id.tv_start_time_value, "field 'mTextViewStartTimeValue'", TextView.class);

        target.mTextViewStartIndex = Utils.castView(Utils.findRequiredView(target0, R.id.tv_start_index, "field 'mTextViewStartIndex'"), R.id.tv_start_index, "field 'mTextViewStartIndex'", TextView.class);
        target.mTextViewStartIndexValue = Utils.castView(Utils.findRequiredView(target0, R.id.tv_start_index_value, "field 'mTextViewStartIndexValue'"), R.id.tv_start_index_value, "field 'mTextViewStartIndexValue'", TextView.class);

        target.mTextViewInvest = Utils.castView(Utils.findRequiredView(target0, R.id.tv_invest, "field 'mTextViewInvest'"), R.id.tv_invest, "field 'mTextViewInvest'", TextView.class);
        target.mTextViewInvestValue = Utils.castView(Utils.findRequiredView(target0, R.id.tv_invest_value, "field 'mTextViewInvestValue'"), R.id.tv_invest_value, "field 'mTextViewInvestValue'", TextView.class);

        target.mTextViewEndTime = Utils.castView(Utils.findRequiredView(target0, R.id.tv_end_time, "field 'mTextViewEndTime'"), R.id.tv_end_time, "field 'mTextViewEndTime'", TextView.class);
        target.mTextViewEndTimeValue = Utils.castView(Utils.findRequiredView(target0, R.id.tv_end_time_value, "field 'mTextViewEndTimeValue'"), R.id.tv_end_time_value, "field 'mTextViewEndTimeValue'", TextView.class);

        target.mTextViewEndIndex = Utils.castView(Utils.findRequiredView(target0, R.id.tv_end_index, "field 'mTextViewEndIndex'"), R.id.tv_end_index, "field 'mTextViewEndIndex'", TextView.class);
        target.mTextViewEndIndexValue = Utils.castView(Utils.findRequiredView(target0, R.id.tv_end_index_value, "field 'mTextViewEndIndexValue'"), R.id.tv_end_index_value, "field 'mTextViewEndIndexValue'", TextView.class);

        target.mTextViewProfit = Utils.castView(Utils.findRequiredView(target0, R.id.tv_profit, "field 'mTextViewProfit'"), R.id.tv_profit, "field 'mTextViewProfit'", TextView.class);
        target.mTextViewProfitValue = Utils.castView(Utils.findRequiredView(target0, R.id.tv_profit_value, "field 'mTextViewProfitValue'"), R.id.tv_profit_value, "field 'mTextViewProfitValue'", TextView.class);
    }

    @Override
    public void unbind() {
        OrdersViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the holder is marked unbound, while the steps below still
        // use the local copy.
        this.target = null;

        // Only the @BindView fields are reset; rootView, context and order keep their values.
        target.mTextViewRefreshTime = null;

        target.mImageViewIcon = null;
        target.mTextViewName = null;

        target.mTextViewType = null;

        target.mTextViewOrderId = null;
        target.mTextViewOrderIdValue = null;
        target.mImageViewCopy = null;

        target.mTextViewStartTime = null;
        target.mTextViewStartTimeValue = null;

        target.mTextViewStartIndex = null;
        target.mTextViewStartIndexValue = null;

        target.mTextViewInvest = null;
        target.mTextViewInvestValue = null;

        target.mTextViewEndTime = null;
        target.mTextViewEndTimeValue = null;

        target.mTextViewEndIndex = null;
        target.mTextViewEndIndexValue = null;

        target.mTextViewProfit = null;
        target.mTextViewProfitValue = null;

        // Detaching the listener drops the anonymous listener's reference to the holder. copyView
        // is non-null here because the constructor always sets it.
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
