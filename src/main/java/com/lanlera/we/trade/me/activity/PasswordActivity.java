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
import app.eventbus.holder.EventBusHolder;
import app.subscriber.EventSubscriberIndex;
import app.trade.client.core.subscriber.eventbus.event.PasswordEvent;
import app.util.IoUtil;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Change of password: the three fields are checked, then PasswordEvent asks for the change.
 */
public class PasswordActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.et_old_password)
    public EditTextX mEditTextXOldPassword = null;
    @BindView(R.id.et_new_password)
    public EditTextX mEditTextXNewPassword = null;
    @BindView(R.id.et_confirm_password)
    public EditTextX mEditTextXConfirmPassword = null;

    /**
     * This is a per-activity bus built from the generated subscriber index. The PasswordEvent from
     * onSubmit is posted only here, not on the shared EventBusHolder bus.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.password_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        // The isRegistered checks matter because EventBus throws when the same subscriber
        // registers twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These unregister calls pair with the two registrations in onCreate. Without them the
        // buses would keep the destroyed activity.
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
        // All three values are trimmed, so a field of spaces counts as empty, and "abc " matches
        // "abc" in the confirm check.
        String oldPassword = mEditTextXOldPassword.getText().toString().trim();
        String newPassword = mEditTextXNewPassword.getText().toString().trim();
        String confirmPassword = mEditTextXConfirmPassword.getText().toString().trim();
        if (IoUtil.isBlank(oldPassword) || IoUtil.isBlank(newPassword) || IoUtil.isBlank(confirmPassword)) {
            showNotice(getString(R.string.tip_password_empty), null);
            return;
        }
        // Only the new password and its confirmation are compared. The old one may equal the new.
        if (!newPassword.equals(confirmPassword)) {
            showNotice(getString(R.string.tip_password_not_same), null);
            return;
        }
        // The loading state shown here is dismissed only by onMessagePassword.
        showLoading();
        eventBus.post(new PasswordEvent());
    }

    /**
     * No endpoint is named for the password change, so no request is made and the form ends at
     * the server-error notice.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessagePassword(PasswordEvent event) {
        // BACKGROUND delivery runs off the main thread, so the dismiss is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
        showNotice(getString(R.string.tip_server_error), null);
    }

    /**
     * Owner of the snack bar dismiss listeners PasswordDismissA / PasswordDismissB.
     */
    public static class Holder {
        public final PasswordActivity activity;

        public Holder(PasswordActivity activity) {
            this.activity = activity;
        }
    }
}
