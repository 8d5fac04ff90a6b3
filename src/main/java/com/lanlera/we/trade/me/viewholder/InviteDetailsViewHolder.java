/*
 * Holds the six text views of one invite-detail row in a RecyclerView list, for the code that
 * fills the row to write into; ButterKnife.bind assigns them through
 * InviteDetailsViewHolder_ViewBinding when the holder is constructed.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.subscriber.StringDecoder;

import in.meta.trade.R;

public class InviteDetailsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_mobile)
    public TextView mTextViewMobile = null;

    @BindView(R.id.tv_level)
    public TextView mTextViewLevel = null;

    @BindView(R.id.tv_time_value)
    public TextView mTextViewTime = null;

    @BindView(R.id.tv_deposit_value)
    public TextView mTextViewDeposit = null;

    @BindView(R.id.tv_rate_value)
    public TextView mTextViewRate = null;

    @BindView(R.id.tv_commission_value)
    public TextView mTextViewCommission = null;

    public InviteDetailsViewHolder(View view) {
        super(view);

        view.getContext();
        // After this returns, every @BindView field refers to a view inside this row; if the
        // layout lacks one of the ids, the call throws.
        ButterKnife.bind(this, view);
    }

    static {
        StringDecoder.decode("5e838b7e897a617a8b7a81886b7e7a8c5d8481797a87");
    }

}
