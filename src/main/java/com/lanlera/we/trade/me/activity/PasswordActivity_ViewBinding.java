package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanlera.uikit.widget.EditTextX;
import in.meta.trade.R;

/**
 * Connects PasswordActivity's views to its fields and click handlers.
 */
public class PasswordActivity_ViewBinding implements Unbinder {
    public PasswordActivity target;
    public View onBackView;
    public View onSubmitView;

    public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
        this.target = target;
        // Every lookup is required, so a layout missing any of these ids throws. The string
        // argument names the field or method in the message.
        View onBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
        // The back view is found once and used for both the field and the click handler. castView
        // fails if it is not an ImageView.
        target.mImageViewBack = Utils.castView(onBackView, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        target.mImageViewMenu = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
        target.mEditTextXOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEditTextXOldPassword'", EditTextX.class);
        target.mEditTextXNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEditTextXNewPassword'", EditTextX.class);
        target.mEditTextXConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEditTextXConfirmPassword'", EditTextX.class);
        this.onBackView = onBackView;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not finish
        // twice.
        onBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        View onSubmitView = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmit'");
        this.onSubmitView = onSubmitView;
        // A double tap on submit is also filtered, so the checks and the PasswordEvent post run
        // once per tap burst.
        onSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
    }

    /**
     * This can run only once, because a second call throws. Clearing the listeners lets the views
     * drop their reference to the activity.
     */
    @Override
    public void unbind() {
        PasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageViewBack = null;
        target.mTextViewTitle = null;
        target.mImageViewMenu = null;
        target.mEditTextXOldPassword = null;
        target.mEditTextXNewPassword = null;
        target.mEditTextXConfirmPassword = null;
        this.onBackView.setOnClickListener(null);
        this.onBackView = null;
        this.onSubmitView.setOnClickListener(null);
        this.onSubmitView = null;
    }
}
