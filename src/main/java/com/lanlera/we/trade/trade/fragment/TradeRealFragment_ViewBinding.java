package com.lanlera.we.trade.trade.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lanlera.marqueeview.MarqueeView;

import in.meta.trade.R;

/**
 * Binds views from TradeRealFragment's layout to its fields and click handlers; unbind undoes this
 * and may run only once.
 */
public class TradeRealFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null means the bindings are gone.
   */
  public TradeRealFragment target;

  public View depositView;

  public View varietyView;

  public View time3View;

  public View time5View;

  public View time10View;

  public View reduceView;

  public View addView;

  public View putView;

  public View callView;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view has
   * another type, so the layout and field types must match.
   */
  public TradeRealFragment_ViewBinding(final TradeRealFragment target, View source) {
    this.target = target;

    // Reused for each clickable id in turn; each one is also copied into its own field before the
    // next lookup.
    View view;
    // Each clickable view is also kept in a field so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.bt_deposit, "field 'mButtonDeposit' and method 'onDeposit'");
    target.mButtonDeposit = Utils.castView(view, R.id.bt_deposit, "field 'mButtonDeposit'", Button.class);
    depositView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the main thread's next
    // pass, so a double tap calls onDeposit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeposit();
      }
    });
    // Views without a handler are cast straight into target and not kept here, since there is no
    // listener to remove later.
    target.mTextViewTipTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_title, "field 'mTextViewTipTitle'"), R.id.tv_tip_title, "field 'mTextViewTipTitle'", TextView.class);
    target.mTextViewTipValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_value, "field 'mTextViewTipValue'"), R.id.tv_tip_value, "field 'mTextViewTipValue'", TextView.class);
    target.mImageViewVarietyIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_variety_icon, "field 'mImageViewVarietyIcon'"), R.id.iv_variety_icon, "field 'mImageViewVarietyIcon'", ImageView.class);
    target.mTextViewVarietyName = Utils.castView(Utils.findRequiredView(source, R.id.tv_variety_name, "field 'mTextViewVarietyName'"), R.id.tv_variety_name, "field 'mTextViewVarietyName'", TextView.class);
    target.mTextViewVarietyOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_variety_odds, "field 'mTextViewVarietyOdds'"), R.id.tv_variety_odds, "field 'mTextViewVarietyOdds'", TextView.class);
    // The three time views share onTimeChange, which receives the clicked view cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_time_3, "field 'mTextViewTime3' and method 'onTimeChange'");
    target.mTextViewTime3 = Utils.castView(view, R.id.tv_time_3, "field 'mTextViewTime3'", TextView.class);
    time3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws unless p0 is a TextView; p0 is the view this listener sits on, already
        // checked by castView above, so the cast holds.
        target.onTimeChange(Utils.castParam(p0, "doClick", 0, "onTimeChange", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_5, "field 'mTextViewTime5' and method 'onTimeChange'");
    target.mTextViewTime5 = Utils.castView(view, R.id.tv_time_5, "field 'mTextViewTime5'", TextView.class);
    time5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is tv_time_5 here, so onTimeChange can tell which time was tapped.
        target.onTimeChange(Utils.castParam(p0, "doClick", 0, "onTimeChange", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_10, "field 'mTextViewTime10' and method 'onTimeChange'");
    target.mTextViewTime10 = Utils.castView(view, R.id.tv_time_10, "field 'mTextViewTime10'", TextView.class);
    time10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is tv_time_10 here.
        target.onTimeChange(Utils.castParam(p0, "doClick", 0, "onTimeChange", 0, TextView.class));
      }
    });
    target.mRelativeLayoutMarquee = Utils.castView(Utils.findRequiredView(source, R.id.rl_marquee, "field 'mRelativeLayoutMarquee'"), R.id.rl_marquee, "field 'mRelativeLayoutMarquee'", RelativeLayout.class);
    target.mMarqueeView = Utils.castView(Utils.findRequiredView(source, R.id.mv_marquee, "field 'mMarqueeView'"), R.id.mv_marquee, "field 'mMarqueeView'", MarqueeView.class);
    target.mLineChart = Utils.castView(Utils.findRequiredView(source, R.id.lc_line_chart, "field 'mLineChart'"), R.id.lc_line_chart, "field 'mLineChart'", LineChart.class);
    target.mSwitchCompatQuickOrder = Utils.castView(Utils.findRequiredView(source, R.id.scc_quick_order, "field 'mSwitchCompatQuickOrder'"), R.id.scc_quick_order, "field 'mSwitchCompatQuickOrder'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_invest_reduce, "field 'mImageViewReduce' and method 'onInvestReduce'");
    target.mImageViewReduce = Utils.castView(view, R.id.iv_invest_reduce, "field 'mImageViewReduce'", ImageView.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onInvestReduce takes the clicked View as is, so p0 is passed with no cast.
        target.onInvestReduce(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invest_add, "field 'mImageViewAdd' and method 'onInvestAdd'");
    target.mImageViewAdd = Utils.castView(view, R.id.iv_invest_add, "field 'mImageViewAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvestAdd(p0);
      }
    });
    // The amount field gets no listener from the binding.
    target.mEditTextInvest = Utils.castView(Utils.findRequiredView(source, R.id.et_invest_value, "field 'mEditTextInvest'"), R.id.et_invest_value, "field 'mEditTextInvest'", EditText.class);
    // Put and call both go to onBetting, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.rl_trade_put, "field 'mRelativeLayoutPut' and method 'onBetting'");
    target.mRelativeLayoutPut = Utils.castView(view, R.id.rl_trade_put, "field 'mRelativeLayoutPut'", RelativeLayout.class);
    putView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the put row here; the call row below passes its own view to the same handler.
        target.onBetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trade_call, "field 'mRelativeLayoutCall' and method 'onBetting'");
    target.mRelativeLayoutCall = Utils.castView(view, R.id.rl_trade_call, "field 'mRelativeLayoutCall'", RelativeLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetting(p0);
      }
    });
    target.mTextViewTest = Utils.castView(Utils.findRequiredView(source, R.id.tv_test, "field 'mTextViewTest'"), R.id.tv_test, "field 'mTextViewTest'", TextView.class);
    // rl_variety has a click handler but no field on target, so only varietyView holds it.
    view = Utils.findRequiredView(source, R.id.iv_variety, "method 'onVariety'");
    // iv_variety has no field on target, so this is the only reference the binding holds to it.
    varietyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVariety();
      }
    });
  }

  /**
   * target is cleared at the start, so a second call fails the null check and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    TradeRealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree.
    target.mButtonDeposit = null;
    target.mTextViewTipTitle = null;
    target.mTextViewTipValue = null;
    target.mImageViewVarietyIcon = null;
    target.mTextViewVarietyName = null;
    target.mTextViewVarietyOdds = null;
    target.mTextViewTime3 = null;
    target.mTextViewTime5 = null;
    target.mTextViewTime10 = null;
    target.mRelativeLayoutMarquee = null;
    target.mMarqueeView = null;
    target.mLineChart = null;
    target.mSwitchCompatQuickOrder = null;
    target.mImageViewReduce = null;
    target.mImageViewAdd = null;
    target.mEditTextInvest = null;
    target.mRelativeLayoutPut = null;
    target.mRelativeLayoutCall = null;
    target.mTextViewTest = null;

    // The listeners capture target, so they are removed before the view references are dropped.
    depositView.setOnClickListener(null);
    depositView = null;
    time3View.setOnClickListener(null);
    time3View = null;
    time5View.setOnClickListener(null);
    time5View = null;
    time10View.setOnClickListener(null);
    time10View = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
    putView.setOnClickListener(null);
    putView = null;
    callView.setOnClickListener(null);
    callView = null;
    // varietyView is bound last and has no field on target, so only this line detaches its
    // listener.
    varietyView.setOnClickListener(null);
    varietyView = null;
  }
}
