/*
 * Account screen with entries for password, nickname and logout. Logout is a two-bus chain. The
 * click posts a ChartEvent on EventBusHolder's bus, and onMessageLogout receives it on the main
 * thread and sends an encrypted POST to the API host. Any of the handled outcomes posts
 * EventLogout on app.event.base's bus, and onMessageXLogout then runs AccountFinishCallback
 * through ThreadUtils. The activity registers on both buses in onCreate and leaves both in
 * onDestroy, so the chain works only while the screen exists.
 */
package com.lanlera.we.trade.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.activity.BaseActivityX;

import app.async.ThreadUtils;
import app.http.callback.ObjectResultCallback;
import app.net.request.builder.PostRequestBuilder;
import app.config.AppConfig;
import app.event.message.EventLogout;
import app.subscriber.StringDecoder;
import app.trade.ui.callbacks.AccountFinishCallback;
import app.eventbus.event.ChartEvent;
import app.eventbus.holder.EventBusHolder;

import in.meta.trade.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseActivityX {

	@BindView(R.id.iv_back)
	public ImageView mImageViewBack = null;

	@BindView(R.id.tv_title_bar)
	public TextView mTextViewTitle = null;

	@BindView(R.id.iv_right)
	public ImageView mImageViewMenu = null;

	// Encoded string handed to the decoder when the class is loaded
	static {
		StringDecoder.decode("567878848a83895678897e8b7e898e");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
		unbinder = ButterKnife.bind(this, getWindow().getDecorView());

		// Title Bar
		mTextViewTitle.setText(R.string.account_my);
		mImageViewMenu.setVisibility(View.INVISIBLE);
		// EventBus.
		if (!EventBusHolder.getEventBus().isRegistered(this)) {
			EventBusHolder.getEventBus().register(this);
		}
		// EventBus
		if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
			app.event.base.EventBusHolder.getInstance().register(this);
		}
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
		// Both buses are released so events posted after the screen is gone no longer reach it.
		super.onDestroy();
		// EventBus.
		EventBusHolder.getEventBus().unregister(this);
		// EventBus
		app.event.base.EventBusHolder.getInstance().unregister(this);
	}

	@OnClick()
	public void onBack() {
		finish();
	}

	/**
	 * Called by the binding's listener on rl_password.
	 */
	@OnClick()
	public void oPassword() {
		startActivity(new Intent(this, PasswordActivity.class));
	}

	@OnClick()
	public void onNickName() {
		startActivity(new Intent(this, NickNameActivity.class));
	}

	@OnClick()
	public void onLogout() {
		// Nothing is sent here. The request starts in onMessageLogout once this event comes back
		// through the same bus.
		EventBusHolder.getEventBus().post(new ChartEvent());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageLogout(ChartEvent event) {
		/// Logout.
		String api = AppConfig.getInstance().apiHost;
		PostRequestBuilder signout = new PostRequestBuilder(this);
		// The encrypt flag asks the builder to encrypt the request.
		signout.encrypt = true;
		signout.setQuery(api);
		// The version slot carries the region code.
		signout.setVersion(AppConfig.getRegionCode());
		// Each of the four overridden outcomes (success, forced update, login required, transport
		// error) posts EventLogout. The local logout therefore continues even when the server call
		// fails.
		signout.build().execute(new ObjectResultCallback<Object>(true, Object.class, true) {

			@Override
			public void onSuccess(ObjectResult<Object> result) {
				app.event.base.EventBusHolder.getInstance().post(new EventLogout());
			}

			@Override
			public void onForceUpdate(ObjectResult<Object> result) {
				app.event.base.EventBusHolder.getInstance().post(new EventLogout());
			}

			@Override
			public void onLoginRequired(ObjectResult<Object> result) {
				app.event.base.EventBusHolder.getInstance().post(new EventLogout());
			}

			@Override
			public void handleError(okhttp3.Call task, Exception error) {
				app.event.base.EventBusHolder.getInstance().post(new EventLogout());
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageXLogout(EventLogout event) {
		// The finishing work is handed to ThreadUtils together with this activity as its context.
		ThreadUtils.execute(this, new AccountFinishCallback(this));
	}
}
