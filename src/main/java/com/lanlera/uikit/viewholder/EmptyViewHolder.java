/*
 * Recycler view holder for an empty-state row, with an image and a message that ButterKnife binds
 * from the item layout and callers fill through the two setters.
 */
package com.lanlera.uikit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.ViewAnimations;

import in.meta.trade.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_empty)
    public ImageView mImageViewEmpty = null;
    @BindView(R.id.tv_empty)
    public TextView mTextViewEmpty = null;

    public String emptyMessage = null;

    static {
        ViewAnimations.decode("5376686976775a6d697b4c7370686976");
    }

    public EmptyViewHolder(View layout) {
        super(layout);
        layout.getContext();
        // The two views are null until this bind runs, so nothing may touch them before it.
        ButterKnife.bind(this, layout);

        if ( emptyMessage != null && emptyMessage.length() > 0 ) {
            mTextViewEmpty.setText( emptyMessage );
        }
    }

    public void setEmptyImage(int resId) {
        mImageViewEmpty.setImageResource(resId);
        // The image becomes visible once a resource is set here, and nothing in this class hides
        // it again.
        mImageViewEmpty.setVisibility(View.VISIBLE);
    }

    public void setEmptyMessage(String message) {
        // The message is kept in the field as well as shown in the text view.
        emptyMessage = message;
        mTextViewEmpty.setText(message);
    }
}
