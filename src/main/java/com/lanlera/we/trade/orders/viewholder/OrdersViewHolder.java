/*
 * Holds the views of one order row and copies that row's order id when its copy icon is tapped.
 * The constructor records the item view and its Context. ButterKnife.bind then fills every
 * @BindView field and wires the copy click through OrdersViewHolder_ViewBinding. The order field
 * must be assigned before a tap, because onOrderIdCopy reads it together with rootView and context
 * to build the snackbar.
 */
package com.lanlera.we.trade.orders.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.we.trade.EventMessageX.entity.Order;


import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.theme.ThemeUtil;

import in.meta.trade.R;

public class OrdersViewHolder extends RecyclerView.ViewHolder{
    static {
        AppContext.decode("6386787986876a7d798b5c8380787986");
    }
    public View rootView = null;
    public Context context = null;

    public OrdersViewHolder(View itemView) {
        super(itemView);

        rootView = itemView;
        context = itemView.getContext();
        // Instance field initializers such as the = null defaults run right after super(), before
        // this call, so the views bound here are not reset to null.
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.tv_time)
    public TextView mTextViewRefreshTime = null;

    @OnClick(R.id.iv_copy)
    public void onOrderIdCopy(){
        try{
            // The clipboard copy happens first. Any exception here or in the snackbar setup, such
            // as one from a null order, is caught, and nothing further is shown.
            AppContext.copyToClipboard(order.orderId);
            SnackBarBuilder snackBarBuilder = new SnackBarBuilder(rootView);
            snackBarBuilder.color = ThemeUtil.getColor(context);
            snackBarBuilder.textSize = AppContext.getDimen(context, R.dimen.snack_bar_text_size);
            // The message comes from the order_id_copy_format resource, with the order id
            // converted by String.valueOf as its format argument.
            snackBarBuilder.text = String.format(context.getString(R.string.order_id_copy_format), String.valueOf(order.orderId));
            snackBarBuilder.show();
        }catch (Exception e){}
    }

    @BindView(R.id.iv_icon)
    public ImageView mImageViewIcon = null;
    @BindView(R.id.tv_name)
    public TextView mTextViewName = null;
    @BindView(R.id.tv_type)
    public TextView mTextViewType = null;

    @BindView(R.id.tv_order_id)
    public TextView mTextViewOrderId = null;
    @BindView(R.id.tv_order_id_value)
    public TextView mTextViewOrderIdValue = null;
    @BindView(R.id.iv_copy)
    public ImageView mImageViewCopy = null;

    @BindView(R.id.tv_start_time)
    public TextView mTextViewStartTime = null;
    @BindView(R.id.tv_start_time_value)
    public TextView mTextViewStartTimeValue = null;

    @BindView(R.id.tv_start_index)
    public TextView mTextViewStartIndex = null;
    @BindView(R.id.tv_start_index_value)
    public TextView mTextViewStartIndexValue = null;

    @BindView(R.id.tv_invest)
    public TextView mTextViewInvest = null;
    @BindView(R.id.tv_invest_value)
    public TextView mTextViewInvestValue = null;

    @BindView(R.id.tv_end_time)
    public TextView mTextViewEndTime = null;
    @BindView(R.id.tv_end_time_value)
    public TextView mTextViewEndTimeValue = null;

    @BindView(R.id.tv_end_index)
    public TextView mTextViewEndIndex = null;
    @BindView(R.id.tv_end_index_value)
    public TextView mTextViewEndIndexValue = null;

    @BindView(R.id.tv_profit)
    public TextView mTextViewProfit = null;
    @BindView(R.id.tv_profit_value)
    public TextView mTextViewProfitValue = null;

    /**
     * Order shown by this row. onOrderIdCopy reads its orderId, and the binding's unbind leaves it
     * untouched.
     */
    public Order order = null;
}
