/*
 * Fills the time, title and content TextViews of a MessageViewHolder from views found by id under
 * the source view, and clears them on unbind. If an id is absent or the view has another type,
 * binding stops with an error that names the field.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.meta.trade.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
  public MessageViewHolder target;

  public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
    this.target = target;

    target.mTextViewRefreshTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'mTextViewRefreshTime'"), R.id.tv_time, "field 'mTextViewRefreshTime'", TextView.class);
    target.mTextViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'mTextViewTitle'"), R.id.tv_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'mTextViewContent'"), R.id.tv_content, "field 'mTextViewContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewRefreshTime = null;
    target.mTextViewTitle = null;
    target.mTextViewContent = null;
  }
}
