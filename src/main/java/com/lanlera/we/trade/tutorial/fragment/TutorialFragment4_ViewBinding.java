package com.lanlera.we.trade.tutorial.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

/**
 * Binds the picture and the Next button, and wires Next to onNext. unbind reverses this exactly
 * once.
 */
public class TutorialFragment4_ViewBinding implements Unbinder {
  public TutorialFragment4 target;

  public View viewNext;

  public TutorialFragment4_ViewBinding(final TutorialFragment4 target, View source) {
    this.target = target;

    View view;
    target.mImageViewTutorial = Utils.castView(Utils.findRequiredView(source, R.id.iv_tutorial, "field 'mImageViewTutorial'"), R.id.iv_tutorial, "field 'mImageViewTutorial'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mButtonStart' and method 'onNext'");
    target.mButtonStart = Utils.castView(view, R.id.bt_next, "field 'mButtonStart'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewTutorial = null;
    target.mButtonStart = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
