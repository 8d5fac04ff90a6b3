/*
 * Connects DepositWebActivity's annotated view fields to its layout and wires a debounced click on
 * the back arrow to onBack. The constructor fills every field from the source view, and unbind
 * nulls the fields and detaches the listener. unbind may run only once, because target is cleared
 * on the first call.
 */
package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class DepositWebActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which is how a second unbind is detected.
     */
    public DepositWebActivity target;

    /**
     * Kept so unbind can remove the click listener from the back view.
     */
    public View  backView;

    public DepositWebActivity_ViewBinding(DepositWebActivity target, View source) {

        this.target = target;

        // The description string appears in the error if iv_back is missing from
        // activity_deposit_web.
        View backClick = Utils.findRequiredView(source, R.id.iv_back,
            "field 'mImageViewBack' and method 'onBack'");
        target.mImageViewBack = Utils.castView(backClick,
            R.id.iv_back,
            "field 'mImageViewBack'", ImageView.class);
        backView = backClick;
        // Debouncing drops rapid repeat taps, so onBack runs once per burst of clicks.
        backClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });

        View mTextViewTitleClick = Utils.findRequiredView(source, R.id.tv_title_bar,
            "field 'mTextViewTitle'");
        target.mTextViewTitle = Utils.castView(mTextViewTitleClick,
            R.id.tv_title_bar,
            "field 'mTextViewTitle'", TextView.class);

        View mImageViewMenuClick = Utils.findRequiredView(source, R.id.iv_right,
            "field 'mImageViewMenu'");
        target.mImageViewMenu = Utils.castView(mImageViewMenuClick,
            R.id.iv_right,
            "field 'mImageViewMenu'", ImageView.class);

        // The webView id must exist in the layout and must be a WebView, or binding fails with the
        // field description.
        View mWebViewClick = Utils.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = Utils.castView(mWebViewClick,
            R.id.webView,
            "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {

        DepositWebActivity obj = target;

        // A repeated unbind throws instead of silently touching fields that are already cleared.
        if (obj == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        obj.mImageViewBack = null;
        obj.mTextViewTitle = null;
        obj.mImageViewMenu = null;
        obj.mWebView = null;

        // Removing the listener drops the view's reference back to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
