/*
 * Fills and clears the four view fields of a MessageTypeViewHolder. The constructor looks up each
 * required id under the root view, casts it and stores it in the holder, and unbind nulls the
 * fields again. Only the view fields are touched; the row click listener that the holder sets on
 * itself stays in place.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.meta.trade.R;

public class MessageTypeViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind so that a second call can be detected.
     */
    public MessageTypeViewHolder target;

    /**
     * The constructor
     * @param target the view holder
     * @param source the root view
     */
    public MessageTypeViewHolder_ViewBinding(MessageTypeViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the layout lacks the id or holds a view
        // of another type there.
        target.mImageViewIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'mImageViewIcon'"), R.id.iv_icon, "field 'mImageViewIcon'", ImageView.class);
        target.mTextViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'mTextViewTitle'"), R.id.tv_title, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewTitleSub = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_sub, "field 'mTextViewTitleSub'"), R.id.tv_title_sub, "field 'mTextViewTitleSub'", TextView.class);
        target.mTextViewBadge = Utils.castView(Utils.findRequiredView(source, R.id.tv_badge, "field 'mTextViewBadge'"), R.id.tv_badge, "field 'mTextViewBadge'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageTypeViewHolder target = this.target;
        // Prevents a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewIcon = null;
        target.mTextViewTitle = null;
        target.mTextViewTitleSub = null;
        target.mTextViewBadge = null;
    }
}
