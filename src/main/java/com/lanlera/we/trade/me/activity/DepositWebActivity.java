/*
 * Opens the deposit page inside a WebView, loading the URI carried as the launching intent's data.
 * Links keep loading in the same WebView, and JavaScript plus DOM storage are turned on for the
 * page. The activity registers on two event buses in onCreate and unregisters from both in
 * onDestroy; its only subscriber method does nothing. The back arrow simply finishes the screen.
 */
package com.lanlera.we.trade.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.uikit.activity.BaseActivityX;

import app.eventbus.event.MoreEvent;
import app.eventbus.holder.EventBusHolder;
import app.subscriber.StringDecoder;

import in.meta.trade.R;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DepositWebActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.webView)
    public WebView mWebView = null;

    static {
        // Runs once when the class is loaded; the returned value is discarded.
        StringDecoder.decode("597a8584887e896c7a775678897e8b7e898e");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deposit_web);
        // Fills the bound view fields; they stay null until this call.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        // Each bus throws if this activity is registered twice, hence the isRegistered guards.
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }

        mTextViewTitle.setText(R.string.deposit);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // The launching intent must carry a data URI: getData returns null otherwise, and the
        // loadUrl call below would then fail on uri.toString().
        Uri uri = intent.getData();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load the link itself instead of passing it to
                // another app.
                return false;
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);  //设置和使用JavaScript
        mWebView.getSettings().setDomStorageEnabled(true); //启用DOM的本地存储
        mWebView.loadUrl(uri.toString());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from both buses that onCreate registered on.
        EventBusHolder.getEventBus().unregister(this);
        app.event.base.EventBusHolder.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDepositWeb(MoreEvent event) {
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}
