package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import d.b.b_2;
import d.b.c_2;

import in.meta.trade.R;

public class DepositWebActivity_ViewBinding implements Unbinder {

    public DepositWebActivity target;

    public View  backView;

    public DepositWebActivity_ViewBinding(DepositWebActivity target, View source) {

        this.target = target;

        View backClick = c_2.c(source, R.id.iv_back,
            "field 'mImageViewBack' and method 'onBack'");
        target.mImageViewBack = c_2.b(backClick,
            R.id.iv_back,
            "field 'mImageViewBack'", ImageView.class);
        backView = backClick;
        backClick.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onBack();
            }
        });

        View mTextViewTitleClick = c_2.c(source, R.id.tv_title_bar,
            "field 'mTextViewTitle'");
        target.mTextViewTitle = c_2.b(mTextViewTitleClick,
            R.id.tv_title_bar,
            "field 'mTextViewTitle'", TextView.class);

        View mImageViewMenuClick = c_2.c(source, R.id.iv_right,
            "field 'mImageViewMenu'");
        target.mImageViewMenu = c_2.b(mImageViewMenuClick,
            R.id.iv_right,
            "field 'mImageViewMenu'", ImageView.class);

        View mWebViewClick = c_2.c(source, R.id.webView, "field 'mWebView'");
        target.mWebView = c_2.b(mWebViewClick,
            R.id.webView,
            "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {

        DepositWebActivity obj = target;

        if (obj == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        obj.mImageViewBack = null;
        obj.mTextViewTitle = null;
        obj.mImageViewMenu = null;
        obj.mWebView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
