/*
 * Binds the done page's Next button to mButtonStart and routes its clicks to onNext. unbind clears
 * the field and the listener, and calling it twice throws.
 */
package com.lanlera.we.trade.tutorial.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class TutorialFragmentDone_ViewBinding implements Unbinder {
  public TutorialFragmentDone target;

  public View viewNext;

  public TutorialFragmentDone_ViewBinding(final TutorialFragmentDone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mButtonStart' and method 'onNext'");
    target.mButtonStart = Utils.castView(view, R.id.bt_next, "field 'mButtonStart'", Button.class);
    viewNext = view;
    // DebouncingOnClickListener drops repeat taps until the main thread re-enables it, so only one
    // TutorialNextEvent is posted per quick tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialFragmentDone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonStart = null;

    // Removing the listener releases the fragment reference captured by the click handler.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
