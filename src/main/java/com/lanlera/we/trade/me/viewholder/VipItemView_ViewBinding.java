/*
 * Stores the level ImageView found under the source view on the given VipItemView. This binding
 * keeps no reference to the view, and unbind throws IllegalStateException on every call.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.meta.trade.R;

import java.util.Objects;

public class VipItemView_ViewBinding implements Unbinder {
  public VipItemView_ViewBinding(VipItemView target, View source) {
    ImageView levelView = Utils.castView(Utils.findRequiredView(source, R.id.iv_vip_level, "field 'mImageViewLevel'"), R.id.iv_vip_level, "field 'mImageViewLevel'", ImageView.class);
    Objects.requireNonNull(target);
    target.mImageViewLevel = levelView;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
