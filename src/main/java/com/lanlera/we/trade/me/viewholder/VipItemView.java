package com.lanlera.we.trade.me.viewholder;

import android.widget.RelativeLayout;

/**
 * Target of VipItemView_ViewBinding, which looks up the level image R.id.iv_vip_level.
 */
public class VipItemView extends RelativeLayout {
  protected VipItemView() {
    super(null);
  }
}
