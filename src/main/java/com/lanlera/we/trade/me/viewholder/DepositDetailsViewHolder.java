/*
 * Holds the views of one deposit-detail row in a RecyclerView list and lets the user copy that
 * row's order id. The constructor hands the root view to ButterKnife, which fills every @BindView
 * field through DepositDetailsViewHolder_ViewBinding. That binding class also routes taps on the
 * copy icon to onOrderIdCopy. The public deposit field has to be set by whoever fills the row
 * before a copy tap, because onOrderIdCopy reads the order id from it.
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

import com.lanlera.we.trade.me.entity.DepositDetail;

import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.subscriber.StringDecoder;
import app.theme.ThemeUtil;

import in.meta.trade.R;

public class DepositDetailsViewHolder extends RecyclerView.ViewHolder {

    public View rootView = null;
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
     * Row data read by onOrderIdCopy. It stays null until assigned from outside, and a copy tap
     * while it is null does nothing because the resulting exception is caught.
     */
    public DepositDetail deposit = null;

    public DepositDetailsViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        // Kept for the theme color, dimension and string lookups that the copy snackbar needs.
        context = rootView.getContext();
        ButterKnife.bind(this, rootView);
    }


    @OnClick
    public void onOrderIdCopy() {
        // Any exception is swallowed, for example from a null deposit, so a failed copy leaves the
        // screen unchanged and shows no snackbar.
        try {
            AppContext.copyToClipboard(deposit.orderId);
            // alert copy message
            SnackBarBuilder snackBar = new SnackBarBuilder(rootView);
            snackBar.color = ThemeUtil.getThemeColor(context);
            snackBar.textSize = AppContext.getDimension(context, R.dimen.snack_bar_text_size);
            // String.valueOf turns the order id into text before it is inserted into the
            // order_id_copy_format pattern taken from resources.
            snackBar.text = String.format(context.getString(R.string.order_id_copy_format), String.valueOf(deposit.orderId));
            snackBar.show();
        }
        catch (Exception error) {
            // nothing todo
        }
    }

    static {
        StringDecoder.decode("597a8584887e89597a89767e81886b7e7a8c5d8481797a87");
    }
}
