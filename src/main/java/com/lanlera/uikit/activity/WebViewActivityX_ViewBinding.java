/*
 * Binds WebViewActivityX's four view fields from a source view by id and wires the back button to
 * onBack through a debouncing click listener. unbind undoes this once: it clears the fields and
 * the listener, and a second call throws IllegalStateException.
 */
package com.lanlera.uikit.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class WebViewActivityX_ViewBinding implements Unbinder {

  public WebViewActivityX target;

  public View sourceView;

  public WebViewActivityX_ViewBinding(final WebViewActivityX target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the id is absent. The back view is kept in
    // sourceView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
    target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar, "field 'mTextViewTitle'");
    target.mTextViewTitle = Utils.castView(view, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mImageViewMenu'");
    target.mImageViewMenu = Utils.castView(view, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = Utils.castView(view, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivityX target = this.target;
    // target doubles as a bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewBack = null;
    target.mTextViewTitle = null;
    target.mImageViewMenu = null;
    target.mWebView = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
