package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.subscriber.StringDecoder;

/**
 * Row holder for one invite detail entry. ButterKnife.bind fills all six text views, and a layout
 * missing any of their ids throws from the constructor.
 */
public class InviteDetailsViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public TextView mTextViewMobile = null;

    @BindView
    public TextView mTextViewLevel = null;

    @BindView
    public TextView mTextViewTime = null;

    @BindView
    public TextView mTextViewDeposit = null;

    @BindView
    public TextView mTextViewRate = null;

    @BindView
    public TextView mTextViewCommission = null;

    public InviteDetailsViewHolder(View view) {
        super(view);

        view.getContext();
        ButterKnife.bind(this, view);
    }

    static {
        StringDecoder.decode("5e838b7e897a617a8b7a81886b7e7a8c5d8481797a87");
    }

}
