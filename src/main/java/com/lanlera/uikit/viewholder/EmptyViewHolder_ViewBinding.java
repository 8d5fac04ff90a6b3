/*
 * ButterKnife binder for EmptyViewHolder that finds the image and text views by id, casts them and
 * assigns them to the holder, then clears them again on unbind.
 */
package com.lanlera.uikit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.meta.trade.R;

/**
 * Provides unbinding from instances of {@link EmptyViewHolder}
 */
public class EmptyViewHolder_ViewBinding implements Unbinder {
  public EmptyViewHolder target;

  public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source and castView fails when the view
    // has another type, and the quoted strings name the field in those errors.
    target.mImageViewEmpty = Utils.castView(Utils.findRequiredView(source, R.id.iv_empty, "field 'mImageViewEmpty'"), R.id.iv_empty, "field 'mImageViewEmpty'", ImageView.class);
    target.mTextViewEmpty = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty, "field 'mTextViewEmpty'"), R.id.tv_empty, "field 'mTextViewEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyViewHolder target = this.target;
    // A binder can unbind only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewEmpty = null;
    target.mTextViewEmpty = null;
  }
}
