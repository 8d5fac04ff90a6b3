/*
 * Shows a web page in a WebView under a title bar with a back button. onCreate binds the views,
 * takes the page address from the intent data and an optional title extra, shows the loading
 * dialog and starts loading; onPageFinished then closes the dialog. shouldOverrideUrlLoading hands
 * two kinds of address to other apps and lets the WebView load every other one.
 */
package com.lanlera.uikit.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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

import app.ui.Decryptor;
import app.util.IoUtil;

import in.meta.trade.R;

public class WebViewActivityX extends BaseActivityX {

	static {
		Decryptor.decrypt("5b69665a6d697b4567786d7a6d787d5c");
	}

	@BindView(R.id.iv_back) public ImageView mImageViewBack = null;
	@BindView(R.id.tv_title_bar) public TextView mTextViewTitle = null;
	@BindView(R.id.iv_right) public ImageView mImageViewMenu = null;
	@BindView(R.id.webview) public WebView mWebView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_x);

		// Binding happens after setContentView so the views exist, and the Unbinder is kept for
		// BaseActivityX.onDestroy.
		unbinder = ButterKnife.bind(this, getWindow().getDecorView());

		// INVISIBLE hides the menu icon while keeping its space in the layout.
		mImageViewMenu.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // The intent must carry data, because loadUrl below calls toString on it without a null
        // check.
        Uri uri = intent.getData();
        String title  = intent.getStringExtra("title");
        if ( !IoUtil.isBlank(title)) {
            mTextViewTitle.setText(title);
        }

        mWebView.setWebViewClient(new WebViewClient () {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Balances the showLoading call made before loadUrl.
                dismissLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	// An exact match with the runtime-decoded address opens it in an outside app
            	// through ACTION_VIEW. Returning true keeps the WebView from loading it.
            	if ( url.equals(Decryptor.decrypt("6c787874773e33337832716933716978657876656869636d72")) )  {
		            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		            startActivity(intent);
		            return true;
	            }

                // Addresses ending with the decoded suffix open a send-to composer with the whole
                // URL as recipient. True is returned even when no app can handle it, so the
                // WebView never loads such an address.
                if (url.endsWith(Decryptor.decrypt("7169786578766568693535343d446b71656d7032677371"))) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(Decryptor.decrypt("71656d7078733e")));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{url});
                    intent.putExtra(Intent.EXTRA_SUBJECT, Decryptor.decrypt("57797474737678"));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                }
                // Returning false lets the WebView load every other address itself.
                return false;

            }
        });
        // Shown before loading starts, so onPageFinished has a matching count to dismiss.
        showLoading();
        mWebView.loadUrl(uri.toString());
	}

	@OnClick(R.id.iv_back) public void onBack() {
		finish();
	}

}
