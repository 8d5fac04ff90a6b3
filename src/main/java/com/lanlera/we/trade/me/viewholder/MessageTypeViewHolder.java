/*
 * Holds one message-type row of a RecyclerView list, with an icon, title, subtitle and badge, and
 * reports taps on the whole row. ButterKnife.bind fills the four view fields through
 * MessageTypeViewHolder_ViewBinding. onClick forwards the row's adapter position and item id to
 * the listener given at construction, if there is one.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.subscriber.StringDecoder;

import in.meta.trade.R;

public class MessageTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AdapterView.OnItemClickListener itemClickListener;

    @BindView(R.id.iv_icon)
    public ImageView mImageViewIcon = null;

    @BindView(R.id.tv_title)
    public TextView mTextViewTitle = null;

    @BindView(R.id.tv_title_sub)
    public TextView mTextViewTitleSub = null;

    @BindView(R.id.tv_badge)
    public TextView mTextViewBadge = null;


    public MessageTypeViewHolder(View view, AdapterView.OnItemClickListener clickListener) {
        super(view);

        view.getContext();

        this.itemClickListener = clickListener;
        ButterKnife.bind(this, view);
        // Registered after binding, so a tap anywhere on the row reaches onClick.
        view.setOnClickListener(this);
    }


    static {
        StringDecoder.decode("597a8584887e89597a89767e81886b7e7a8c5d8481797a87");
    }


    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // May be RecyclerView.NO_POSITION (-1) for a row that is being removed; the value is
            // forwarded as it is.
            int bindingAdapterPosition = getAdapterPosition();
            // Null takes the place of the AdapterView parent, because a RecyclerView has none.
            itemClickListener.onItemClick(null, view, bindingAdapterPosition, getItemId());
        }
    }

}
