package com.lanlera.we.trade.trade.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import in.meta.trade.R;

/**
 * Binds the refresh layout and the list of VarietyFragment.
 */
public class VarietyFragment_ViewBinding implements Unbinder {
  public VarietyFragment target;

  /**
   * findRequiredView throws when an id is missing from source, and castView throws on a wrong
   * type, so the layout must hold both views with these types.
   */
  public VarietyFragment_ViewBinding(final VarietyFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VarietyFragment target = this.target;
    // target is nulled on the first call, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields are cleared, because this binding set no listeners that would need
    // undoing.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
