package com.lanlera.we.trade.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.uikit.activity.WebViewActivityX;

import app.subscriber.StringDecoder;

import in.meta.trade.R;

public class AboutActivity extends BaseActivityX {

	// Title Bar
	@BindView(R.id.iv_back)
	public ImageView mImageViewBack = null;

	@BindView(R.id.tv_title_bar)
	public TextView mTextViewTitle = null;

	@BindView(R.id.iv_right)
	public ImageView mImageViewMenu = null;

	@BindView(R.id.tv_copyright)
	public TextView mTextViewCopyRight = null;

	// Encoded string handed to the decoder when the class is loaded
	static {
		StringDecoder.decode("5677848a895678897e8b7e898e");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Binding must follow setContentView, because it looks the views up in the decor view. The
		// returned unbinder lets the base class release the bindings later.
		unbinder = ButterKnife.bind(this, getWindow().getDecorView());
		// Title Bar
		mTextViewTitle.setText(R.string.about);
		// INVISIBLE hides the menu icon but keeps its space in the title bar, unlike GONE.
		mImageViewMenu.setVisibility(View.INVISIBLE);
		// Copyright
		String copyright = String.format(getString(R.string.app_copyright), getString(R.string.app_name));
		mTextViewCopyRight.setText(copyright);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Called by the debounced listener that AboutActivity_ViewBinding installs on iv_back.
	 */
	@OnClick()
	public void onBack() {
		finish();
	}

	@OnClick()
	public void onAboutAgreement() {
		// The policy URL travels as the intent's data, not as an extra.
		Uri uri = Uri.parse(getString(R.string.privacy_policies));
		Intent intent = new Intent(this, WebViewActivityX.class);
		intent.setData(uri);
		startActivity(intent);
	}
}
