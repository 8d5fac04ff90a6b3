/*
 * Row holder with three text views, for a time, a name and a bonus amount; the constructor fills
 * them from the item view.
 */
package com.lanlera.we.trade.bonus.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.bonus.index.StringDecoder;

import in.meta.trade.R;

public class BonusDetailsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_time_value)
    public TextView mTextViewTime = null;

    @BindView(R.id.tv_name_value)
    public TextView mTextViewName = null;

    @BindView(R.id.tv_bonus_value)
    public TextView mTextViewBonus = null;

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("597a8584887e89597a89767e81886b7e7a8c5d8481797a87");
    }

    public BonusDetailsViewHolder(View itemVIew) {
        super(itemVIew);

        itemVIew.getContext();
        // ButterKnife.bind looks up each @BindView ID in itemVIew and assigns the matching field,
        // throwing if any is missing.
        ButterKnife.bind(this, itemVIew);
    }
}
