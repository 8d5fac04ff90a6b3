/*
 * A list row that shows one withdrawal record and lets the user copy its order id. The constructor
 * binds all labelled views from the row layout. A click on the copy icon, wired by the matching
 * binding class, copies detail.orderId to the clipboard and confirms with a themed snackbar. The
 * caller must set detail before the icon is clicked, or the copy does nothing.
 */
package com.lanlera.we.trade.me.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.we.trade.me.entity.WithdrawDetail;

import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.theme.ThemeUtil;
import app.subscriber.StringDecoder;

import in.meta.trade.R;

public class WithdrawDetailsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declaring this field here hides the itemView field inherited from RecyclerView.ViewHolder;
     * the constructor points both at the same row view.
     */
    public View itemView = null;
    public Context context = null;

    @BindView(R.id.iv_icon)
    public ImageView mImageViewIcon = null;
    @BindView(R.id.tv_name)
    public TextView mTextViewName = null;
    @BindView(R.id.tv_result)
    public TextView mTextViewResult = null;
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
    @BindView(R.id.tv_amount)
    public TextView mTextViewAmount = null;
    @BindView(R.id.tv_amount_value)
    public TextView mTextViewAmountValue = null;
    @BindView(R.id.tv_bonus)
    public TextView mTextViewBonus = null;
    @BindView(R.id.tv_bonus_value)
    public TextView mTextViewBonusValue = null;

    /**
     * The record shown in this row, assigned from outside; onOrderIdCopy reads its orderId.
     */
    public WithdrawDetail detail = null;

    public WithdrawDetailsViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.iv_copy)
    public void onOrderIdCopy() {
        // Any failure, such as a null detail, is swallowed: nothing is copied or shown, and the
        // row keeps working.
        try {
            AppContext.copyToClipboard(detail.orderId);
            SnackBarBuilder builder = new SnackBarBuilder(itemView);
            builder.color = ThemeUtil.getThemeColor(context);
            builder.textSize = AppContext.getDimenPixelSize(context, R.dimen.snack_bar_text_size);
            builder.message = String.format(context.getString(R.string.order_id_copy_format), String.valueOf(detail.orderId));
            builder.show();
        } catch (Exception ignore) {
        }
    }

    static {
        StringDecoder.decode("6c7e897d7987768c597a89767e81886b7e7a8c5d8481797a87");
    }
}
