/*
 * Holds one plain message row of a RecyclerView list, showing time, title and content, and
 * forwards taps on the row. ButterKnife.bind fills the three text fields when the holder is
 * constructed. onClick passes the adapter position and item id to the listener supplied at
 * construction, and does nothing when that listener is null.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.subscriber.StringDecoder;

import in.meta.trade.R;

public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AdapterView.OnItemClickListener itemClickListener;

    @BindView(R.id.tv_time)
    public TextView mTextViewRefreshTime = null;

    @BindView(R.id.tv_title)
    public TextView mTextViewTitle = null;

    @BindView(R.id.tv_content)
    public TextView mTextViewContent = null;

    public MessageViewHolder(View view, AdapterView.OnItemClickListener clickListener) {
        super(view);

        view.getContext();

        this.itemClickListener = clickListener;
        ButterKnife.bind(this, view);
        // Registered after binding, so a tap anywhere on the row reaches onClick.
        view.setOnClickListener(this);
    }

    static {
        StringDecoder.decode("627a8888767c7a6b7e7a8c5d8481797a87");
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // Can be RecyclerView.NO_POSITION (-1) while the row is being removed; the listener
            // receives it unchanged.
            int bindingAdapterPosition = getAdapterPosition();
            // Null is passed as the AdapterView parent because a RecyclerView has none. getItemId
            // is RecyclerView.NO_ID unless the adapter uses stable ids.
            itemClickListener.onItemClick(null, view, bindingAdapterPosition, getItemId());
        }
    }

}
