/*
 * Connects AboutActivity to its inflated layout. The constructor finds each required view in the
 * source, casts it into the activity's public fields, and installs debounced click listeners that
 * call the activity's handlers. unbind reverses all of this. It may run only once: a second call
 * finds target null and throws IllegalStateException.
 */
package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View backView;

  public View aboutAgreementView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field and method, so that error points at the right binding.
    View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
    target.mImageViewBack = Utils.castView(backView, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    this.backView = backView;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap calls onBack once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mTextViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_bar, "field 'mTextViewTitle'"), R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewMenu = Utils.castView(Utils.findRequiredView(source, R.id.iv_right, "field 'mImageViewMenu'"), R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
    target.mTextViewCopyRight = Utils.castView(Utils.findRequiredView(source, R.id.tv_copyright, "field 'mTextViewCopyRight'"), R.id.tv_copyright, "field 'mTextViewCopyRight'", TextView.class);

    // This view is looked up only for its click, so no activity field receives it.
    View aboutAgreementView = Utils.findRequiredView(source, R.id.tv_about_agreement, "method 'onAboutAgreement'");
    this.aboutAgreementView = aboutAgreementView;
    aboutAgreementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.mImageViewBack = null;
    target.mTextViewTitle = null;
    target.mImageViewMenu = null;
    target.mTextViewCopyRight = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the
    // binding no longer keeps it reachable.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.aboutAgreementView.setOnClickListener(null);
    this.aboutAgreementView = null;
  }
}
