/*
 * A RecyclerView row holder that shows an icon, a name and a profit text, and forwards taps on the
 * whole row to an AdapterView.OnItemClickListener.
 */
package com.lanlera.we.trade.trade.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.trade.StringLookup;

import in.meta.trade.R;

public class VarietyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    static {
        StringLookup.decode("707b8c837f8e9370837f916289867e7f8c");
    }

    @BindView(R.id.iv_item_variety_icon)
    public ImageView mImageViewIcon = null;
    @BindView(R.id.tv_item_variety_name)
    public TextView mTextViewName   = null;
    @BindView(R.id.tv_item_variety_profit)
    public TextView mTextViewProfit = null;
    public Context context          = null;

    /**
     * May be null; taps are then ignored.
     */
    public final AdapterView.OnItemClickListener itemClickListener;

    public VarietyViewHolder(View itemView, AdapterView.OnItemClickListener onItemClickListener) {
        super(itemView);

        context = itemView.getContext();
        this.itemClickListener = onItemClickListener;

        // The @BindView fields stay null until this call fills them from itemView.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This can be RecyclerView.NO_POSITION (-1) if the row is tapped while the adapter data is
        // changing; the value is passed on as is.
        final int position = this.getAdapterPosition();

        if (this.itemClickListener != null) {
            // The AdapterView argument is null because the row belongs to a RecyclerView.
            // getItemId returns NO_ID unless the adapter uses stable ids.
            itemClickListener.onItemClick(null, v, position, this.getItemId());
        }
    }


}
