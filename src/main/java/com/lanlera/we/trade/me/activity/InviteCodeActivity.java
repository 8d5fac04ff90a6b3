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

import app.common.AppContext;
import app.eventbus.event.LoginEvent;
import app.eventbus.event.MessageEvent;
import app.eventbus.holder.EventBusHolder;
import app.subscriber.EventSubscriberIndex;
import app.util.IoUtil;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the inviter's code: an empty code is refused, otherwise LoginEvent asks for the bind and
 * MessageEvent reports it done (InviteActivity listens too).
 */
public class InviteCodeActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.et_invite_code)
    public EditTextX mEditTextXInviteCode = null;

    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.invite_code_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Also registered on EventBusHolder's bus, so a MessageEvent posted there reaches this
        // screen.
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
        // The text is trimmed first, so a code of spaces only counts as empty. It gets the notice
        // without the loading indicator being shown.
        if (IoUtil.isBlank(mEditTextXInviteCode.getText().toString().trim())) {
            showNotice(getString(R.string.tip_invite_code_empty));
            return;
        }
        // Either handler below dismisses this loading indicator.
        showLoading();
        // Posted on this activity's own bus, where the shown code registers only this instance.
        eventBus.post(new LoginEvent());
    }

    /**
     * No endpoint is named for binding a code, so no request is made and the form ends at the
     * server-error notice.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageBindInviteCode(LoginEvent event) {
        // BACKGROUND delivery runs off the main thread, so the loading indicator is dismissed
        // through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
        showNotice(getString(R.string.tip_server_error));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBindInviteCodeDone(MessageEvent event) {
        dismissLoading();
        finish();
    }
}
