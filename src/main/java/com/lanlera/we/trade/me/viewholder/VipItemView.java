/*
 * A self-contained level badge: a RelativeLayout that creates one full-size ImageView in code and
 * binds it into mImageViewLevel.
 */
package com.lanlera.we.trade.me.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import in.meta.trade.R;

public class VipItemView extends RelativeLayout {
  public ImageView mImageViewLevel = null;

  /**
   * Holds the level image, bound by VipItemView_ViewBinding.
   */
  public VipItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ImageView levelView = new ImageView(context);
    // The id must be set before bind, because the binding finds the view by this id and throws if
    // it is absent.
    levelView.setId(R.id.iv_vip_level);
    addView(levelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    ButterKnife.bind(this);
  }

  protected VipItemView() {
    super(null);
  }
}
