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

import app.core.shared.base.text.TextLookup;

import app.ui.kit.common.util.AppContext;
import app.ui.kit.common.widget.snackbar.SnackBarBuilder;
import app.core.shared.base.theme.ThemeUtil;

import in.meta.trade.R;

/**
 * Row holder for one order. The binding class fills the view fields, and order must be set from
 * outside before the copy icon can do anything.
 */
public class OrdersViewHolder extends RecyclerView.ViewHolder{
    static {
        TextLookup.get("6386787986876a7d798b5c8380787986");
    }
    public View rootView = null;
    public Context context = null;

    public OrdersViewHolder(View itemView) {
        super(itemView);

        rootView = itemView;
        context = itemView.getContext();
        // Fills the @BindView fields below from itemView. Until this runs, every view field is
        // null.
        ButterKnife.bind(this, itemView);
    }

    @BindView
    public TextView mTextViewRefreshTime = null;

    @OnClick
    public void onOrderIdCopy(){
        try{
            // Reads order, which nothing in this class assigns. If it is still null this throws
            // and the catch below absorbs it, so no snackbar appears.
            AppContext.copyToClipboard(order.orderId);
            SnackBarBuilder snackBarBuilder = new SnackBarBuilder(rootView);
            snackBarBuilder.color = ThemeUtil.getColor(context);
            snackBarBuilder.textSize = AppContext.getDimen(context, R.dimen.snack_bar_text_size);
            snackBarBuilder.text = String.format(context.getString(R.string.order_id_copy_format), String.valueOf(order.orderId));
            snackBarBuilder.show();
        }catch (Exception e){}
    }

    @BindView
    public ImageView mImageViewIcon = null;
    @BindView
    public TextView mTextViewName = null;
    @BindView
    public TextView mTextViewType = null;

    @BindView
    public TextView mTextViewOrderId = null;
    @BindView
    public TextView mTextViewOrderIdValue = null;
    @BindView
    public ImageView mImageViewCopy = null;

    @BindView
    public TextView mTextViewStartTime = null;
    @BindView
    public TextView mTextViewStartTimeValue = null;

    @BindView
    public TextView mTextViewStartIndex = null;
    @BindView
    public TextView mTextViewStartIndexValue = null;

    @BindView
    public TextView mTextViewInvest = null;
    @BindView
    public TextView mTextViewInvestValue = null;

    @BindView
    public TextView mTextViewEndTime = null;
    @BindView
    public TextView mTextViewEndTimeValue = null;

    @BindView
    public TextView mTextViewEndIndex = null;
    @BindView
    public TextView mTextViewEndIndexValue = null;

    @BindView
    public TextView mTextViewProfit = null;
    @BindView
    public TextView mTextViewProfitValue = null;

    /**
     * Must be assigned for this row before the copy icon is tapped; onOrderIdCopy reads its
     * orderId.
     */
    public Order order = null;
}
