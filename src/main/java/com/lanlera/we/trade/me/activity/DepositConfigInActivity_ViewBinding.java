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
 * Connects DepositConfigInActivity's views to its fields and click handlers.
 */
public class DepositConfigInActivity_ViewBinding implements Unbinder {
    public DepositConfigInActivity target;
    public View onBackView;
    public View onSubmitView;

    /**
     * Runs once per bind. Each findRequired call throws if its id is missing from the source view,
     * and the quoted text names the field or method in that error.
     */
    public DepositConfigInActivity_ViewBinding(final DepositConfigInActivity target, View source) {
        this.target = target;
        View onBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
        // One lookup serves both the field and the back listener. castView fails if iv_back is not
        // an ImageView.
        target.mImageViewBack = Utils.castView(onBackView, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        target.mImageViewMenu = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
        target.mTextViewAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'mTextViewAmount'", TextView.class);
        target.mEditTextXName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditTextXName'", EditTextX.class);
        target.mEditTextXMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEditTextXMobile'", EditTextX.class);
        target.mEditTextXMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEditTextXMail'", EditTextX.class);
        this.onBackView = onBackView;
        // The debouncing listener drops a repeat click that arrives before the first is handled,
        // so one quick double tap runs onBack once.
        onBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        View onSubmitView = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmit'");
        this.onSubmitView = onSubmitView;
        onSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        DepositConfigInActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageViewBack = null;
        target.mTextViewTitle = null;
        target.mImageViewMenu = null;
        target.mTextViewAmount = null;
        target.mEditTextXName = null;
        target.mEditTextXMobile = null;
        target.mEditTextXMail = null;
        // Clearing the listeners drops the views' references to the activity.
        this.onBackView.setOnClickListener(null);
        this.onBackView = null;
        this.onSubmitView.setOnClickListener(null);
        this.onSubmitView = null;
    }
}
