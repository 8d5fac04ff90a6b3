/*
 * Connects the withdraw-account screen's layout to its activity. The constructor looks up each
 * required view by id inside the given root view, checks its type and stores it in the matching
 * activity field. It also attaches debounced click listeners so the back icon calls onBack and the
 * submit button calls onSubmit. unbind reverses all of this exactly once: it nulls the activity
 * fields, detaches both listeners, and throws if it is called again.
 */
package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.uikit.widget.EditTextX;
import com.skydoves.powerspinner.PowerSpinnerView;

import in.meta.trade.R;

public class WithdrawAccountActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is what tells a
     * later unbind call the bindings are already gone.
     */
    public WithdrawAccountActivity target;
    /**
     * Kept only so unbind can remove the back listener, because the activity holds no field for
     * this view's listener.
     */
    public View viewBack;
    public View viewSubmit;

    /**
     * The root view must contain every id looked up below; the first missing or wrongly typed view
     * throws, leaving the activity partly bound.
     */
    public WithdrawAccountActivity_ViewBinding(final WithdrawAccountActivity withdrawAccountActivity, View view) {
        this.target = withdrawAccountActivity;
        // The description string only feeds the error message, naming both the field and the click
        // method that depend on this id.
        View backView = Utils.findRequiredView(view, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");

        // castView checks that the view is an ImageView, so a layout that uses another widget type
        // for iv_back fails here rather than later in the activity.
        withdrawAccountActivity.mImageViewBack = Utils.castView(backView, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        this.viewBack = backView;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // released, so a fast double tap calls onBack only once.
        backView.setOnClickListener(new DebouncingOnClickListener() { 

            @Override
            public void doClick(View view2) {
                withdrawAccountActivity.onBack();
            }
        });
        
        withdrawAccountActivity.mTextViewTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title_bar, "field 'mTextViewTitle'"), R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        withdrawAccountActivity.mImageViewMenu = Utils.castView(Utils.findRequiredView(view, R.id.iv_right, "field 'mImageViewMenu'"), R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
        withdrawAccountActivity.mScrollView = Utils.castView(Utils.findRequiredView(view, R.id.sv_content, "field 'mScrollView'"), R.id.sv_content, "field 'mScrollView'", ScrollView.class);
        withdrawAccountActivity.mLinearLayoutHolderName = Utils.castView(Utils.findRequiredView(view, R.id.ll_holder_name, "field 'mLinearLayoutHolderName'"), R.id.ll_holder_name, "field 'mLinearLayoutHolderName'", LinearLayout.class);
        withdrawAccountActivity.mEditTextXHolderName = Utils.castView(Utils.findRequiredView(view, R.id.etx_holder_name, "field 'mEditTextXHolderName'"), R.id.etx_holder_name, "field 'mEditTextXHolderName'", EditTextX.class);
        withdrawAccountActivity.mLinearLayoutBranchName = Utils.castView(Utils.findRequiredView(view, R.id.ll_branch_name, "field 'mLinearLayoutBranchName'"), R.id.ll_branch_name, "field 'mLinearLayoutBranchName'", LinearLayout.class);
        withdrawAccountActivity.mEditTextXBranchName = Utils.castView(Utils.findRequiredView(view, R.id.etx_branch_name, "field 'mEditTextXBranchName'"), R.id.etx_branch_name, "field 'mEditTextXBranchName'", EditTextX.class);
        withdrawAccountActivity.mLinearLayoutBank = Utils.castView(Utils.findRequiredView(view, R.id.ll_bank_account, "field 'mLinearLayoutBank'"), R.id.ll_bank_account, "field 'mLinearLayoutBank'", LinearLayout.class);
        withdrawAccountActivity.mEditTextXBank = Utils.castView(Utils.findRequiredView(view, R.id.etx_bank_account, "field 'mEditTextXBank'"), R.id.etx_bank_account, "field 'mEditTextXBank'", EditTextX.class);
        withdrawAccountActivity.mTextViewCodeTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_code, "field 'mTextViewCodeTitle'"), R.id.tv_code, "field 'mTextViewCodeTitle'", TextView.class);
        withdrawAccountActivity.mEditTextXCode = Utils.castView(Utils.findRequiredView(view, R.id.etx_code, "field 'mEditTextXCode'"), R.id.etx_code, "field 'mEditTextXCode'", EditTextX.class);
        withdrawAccountActivity.mEditTextXMobile = Utils.castView(Utils.findRequiredView(view, R.id.etx_mobile, "field 'mEditTextXMobile'"), R.id.etx_mobile, "field 'mEditTextXMobile'", EditTextX.class);
        withdrawAccountActivity.mEditTextXMail = Utils.castView(Utils.findRequiredView(view, R.id.etx_mail, "field 'mEditTextXMail'"), R.id.etx_mail, "field 'mEditTextXMail'", EditTextX.class);
        withdrawAccountActivity.mLinearLayoutMobile = Utils.castView(Utils.findRequiredView(view, R.id.ll_mobile, "field 'mLinearLayoutMobile'"), R.id.ll_mobile, "field 'mLinearLayoutMobile'", LinearLayout.class);
        withdrawAccountActivity.mSpinnerView = Utils.castView(Utils.findRequiredView(view, R.id.spinner_country, "field 'mSpinnerView'"), R.id.spinner_country, "field 'mSpinnerView'", PowerSpinnerView.class);
        // Stored as a plain View with no cast, so any widget type at view_keyboard is accepted.
        withdrawAccountActivity.mViewKeyboard = Utils.findRequiredView(view, R.id.view_keyboard, "field 'mViewKeyboard'");
        // The submit button only needs a click handler, so it is kept in this binding for unbind
        // and never assigned to an activity field.
        View submitView = Utils.findRequiredView(view, R.id.bt_submit, "method 'onSubmit'");
        this.viewSubmit = submitView;
        // Debounced like the back icon, so a double tap does not call onSubmit twice.
        submitView.setOnClickListener(new DebouncingOnClickListener() { 

            @Override
            public void doClick(View view2) {
                withdrawAccountActivity.onSubmit();
            }
        });
    }


    @Override
    public void unbind() {
        // Reading target into a local and nulling the field before clearing makes a second unbind
        // fall through to the exception.
        WithdrawAccountActivity withdrawAccountActivity = this.target;
        if (withdrawAccountActivity != null) {
            this.target = null;
            withdrawAccountActivity.mImageViewBack = null;
            withdrawAccountActivity.mTextViewTitle = null;
            withdrawAccountActivity.mImageViewMenu = null;
            withdrawAccountActivity.mScrollView = null;
            withdrawAccountActivity.mLinearLayoutHolderName = null;
            withdrawAccountActivity.mEditTextXHolderName = null;
            withdrawAccountActivity.mLinearLayoutBranchName = null;
            withdrawAccountActivity.mEditTextXBranchName = null;
            withdrawAccountActivity.mLinearLayoutBank = null;
            withdrawAccountActivity.mEditTextXBank = null;
            withdrawAccountActivity.mTextViewCodeTitle = null;
            withdrawAccountActivity.mEditTextXCode = null;
            withdrawAccountActivity.mEditTextXMobile = null;
            withdrawAccountActivity.mEditTextXMail = null;
            withdrawAccountActivity.mLinearLayoutMobile = null;
            withdrawAccountActivity.mSpinnerView = null;
            withdrawAccountActivity.mViewKeyboard = null;
            // Removing the listeners drops the anonymous listeners that capture the activity, so
            // the views no longer keep it reachable.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            return;
        }
        // Reached only when target is already null, which happens on any unbind call after the
        // first one.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
