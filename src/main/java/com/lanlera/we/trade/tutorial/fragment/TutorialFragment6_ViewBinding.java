/*
 * Connects TutorialFragment6 to its inflated layout. The constructor looks up five views by id,
 * casts each one to its field type and stores it on the fragment, then attaches click listeners
 * that call onTutorialPut and onTutorialCall to the put and call panels. unbind reverses this by
 * nulling the fragment's fields and detaching both listeners. The two panel views are kept in
 * fields so that unbind can reach them.
 */
package com.lanlera.we.trade.tutorial.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;

import in.meta.trade.R;

public class TutorialFragment6_ViewBinding implements Unbinder {
  public TutorialFragment6 target;

  public View viewTradePut;

  public View viewTradeCall;

  public TutorialFragment6_ViewBinding(final TutorialFragment6 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type, so a layout change fails here at bind time rather than later as a
    // null field.
    target.mSVGAImageView = Utils.castView(Utils.findRequiredView(source, R.id.SVGAImageView, "field 'mSVGAImageView'"), R.id.SVGAImageView, "field 'mSVGAImageView'", SVGAImageView.class);
    target.mRelativeLayoutTutorial = Utils.castView(Utils.findRequiredView(source, R.id.rl_tutorial, "field 'mRelativeLayoutTutorial'"), R.id.rl_tutorial, "field 'mRelativeLayoutTutorial'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_trade_put, "field 'mRelativeLayoutPut' and method 'onTutorialPut'");
    target.mRelativeLayoutPut = Utils.castView(view, R.id.rl_trade_put, "field 'mRelativeLayoutPut'", RelativeLayout.class);
    viewTradePut = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its queued
    // re-enable, so a quick double tap posts one TutorialNextEvent, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg) {
        target.onTutorialPut();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trade_call, "field 'mRelativeLayoutCall' and method 'onTutorialCall'");
    target.mRelativeLayoutCall = Utils.castView(view, R.id.rl_trade_call, "field 'mRelativeLayoutCall'", RelativeLayout.class);
    viewTradeCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg) {
        target.onTutorialCall();
      }
    });
    target.mButtonStart = Utils.castView(Utils.findRequiredView(source, R.id.bt_next, "field 'mButtonStart'"), R.id.bt_next, "field 'mButtonStart'", Button.class);
  }

  @Override
  public void unbind() {
    TutorialFragment6 target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSVGAImageView = null;
    target.mRelativeLayoutTutorial = null;
    target.mRelativeLayoutPut = null;
    target.mRelativeLayoutCall = null;
    target.mButtonStart = null;

    // Detaching the listeners drops their captured reference to the fragment.
    viewTradePut.setOnClickListener(null);
    viewTradePut = null;
    viewTradeCall.setOnClickListener(null);
    viewTradeCall = null;
  }
}
