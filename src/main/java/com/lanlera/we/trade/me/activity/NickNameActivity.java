package com.lanlera.we.trade.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.uikit.widget.EditTextX;
import com.lanlera.we.trade.EventMessageX.entity.User;

import app.async.ThreadUtils;
import app.common.AppContext;
import app.eventbus.event.TextEvent;
import app.eventbus.event.UpdateEvent;
import app.eventbus.holder.EventBusHolder;
import app.subscriber.EventSubscriberIndex;
import app.trade.ui.callbacks.NickNameFinishCallback;
import app.util.IoUtil;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Change of nickname: UpdateEvent asks for the change, TextEvent reports it done (MeFragment
 * refreshes on the same event) and the screen closes.
 */
public class NickNameActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.et_nickname)
    public EditTextX mEditTextXNickName = null;

    /**
     * UpdateEvent travels on this private bus to onMessageNickUpdate.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.nickname_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);
        // User.mUser is null when no user is loaded, and the field then starts empty.
        if (User.mUser != null) {
            mEditTextXNickName.setText(User.mUser.nickName);
        }

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // EventBus throws if the same subscriber registers twice, hence the checks.
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.bt_submit)
    public void onSubmit() {
        AppContext.hideKeyboard(this);
        // A name that is empty or only spaces is refused before any loading starts.
        if (IoUtil.isBlank(mEditTextXNickName.getText().toString().trim())) {
            showNotice(getString(R.string.tip_nickname_empty));
            return;
        }
        // The loading stays until onMessageNickUpdate or onMessageNickUpdateDone dismisses it.
        showLoading();
        eventBus.post(new UpdateEvent());
    }

    /**
     * No endpoint is named for the nickname, so no request is made and the form ends at the
     * server-error notice.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageNickUpdate(UpdateEvent event) {
        // This handler runs on a background thread, so dismissLoading is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
        showNotice(getString(R.string.tip_server_error));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageNickUpdateDone(TextEvent event) {
        // Closing goes through NickNameFinishCallback on ThreadUtils.
        dismissLoading();
        ThreadUtils.execute(this, new NickNameFinishCallback(this));
    }
}
