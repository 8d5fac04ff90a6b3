/*
 * Binds TutorialFragmentPut's three views by id and wires the Next button to onNext through a
 * debouncing listener. unbind nulls those fields and detaches the listener. viewNext holds the
 * button so unbind can reach it.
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

public class TutorialFragmentPut_ViewBinding implements Unbinder {
  public TutorialFragmentPut target;

  public View viewNext;

  public TutorialFragmentPut_ViewBinding(final TutorialFragmentPut target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw when the id is absent or the view has another type, so
    // layout mismatches surface during binding.
    target.mSVGAImageView = Utils.castView(Utils.findRequiredView(source, R.id.SVGAImageView, "field 'mSVGAImageView'"), R.id.SVGAImageView, "field 'mSVGAImageView'", SVGAImageView.class);
    target.mRelativeLayoutTutorial = Utils.castView(Utils.findRequiredView(source, R.id.rl_tutorial, "field 'mRelativeLayoutTutorial'"), R.id.rl_tutorial, "field 'mRelativeLayoutTutorial'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mButtonStart' and method 'onNext'");
    target.mButtonStart = Utils.castView(view, R.id.bt_next, "field 'mButtonStart'", Button.class);
    viewNext = view;
    // The debouncing listener ignores taps until the main thread re-enables it, so a fast double
    // tap posts only one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialFragmentPut target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing an already released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSVGAImageView = null;
    target.mRelativeLayoutTutorial = null;
    target.mButtonStart = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
