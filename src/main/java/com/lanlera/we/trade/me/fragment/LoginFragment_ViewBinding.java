package com.lanlera.we.trade.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.uikit.widget.EditTextX;
import com.skydoves.powerspinner.PowerSpinnerView;

import in.meta.trade.R;

/**
 * Binds LoginFragment's views and click handlers.
 */
public class LoginFragment_ViewBinding implements Unbinder {
    public LoginFragment target;
    public View mfacebook;
    public View mgoogle;
    public View mlogin;

    /**
     * Lookups and listeners alternate, so a missing later id throws after earlier views already
     * have listeners. Each failure names the field and method from its description.
     */
    public LoginFragment_ViewBinding(final LoginFragment fragment, View view) {
        this.target = fragment;
        fragment.mScrollView = Utils.findRequiredViewAsType(view, R.id.sv_content, "field 'mScrollView'", ScrollView.class);
        fragment.mLinearLayoutMobile = Utils.findRequiredViewAsType(view, R.id.ll_mobile, "field 'mLinearLayoutMobile'", LinearLayout.class);
        fragment.mSpinnerView = Utils.findRequiredViewAsType(view, R.id.spinner_country, "field 'mSpinnerView'", PowerSpinnerView.class);
        fragment.mEditTextXMobile = Utils.findRequiredViewAsType(view, R.id.et_mobile, "field 'mEditTextXMobile'", EditTextX.class);
        fragment.mEditTextXPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'mEditTextXPassword'", EditTextX.class);
        View facebookView = Utils.findRequiredView(view, R.id.rl_login_via_facebook, "field 'mRelativeLayoutFacebook' and method 'onFacebook'");
        fragment.mRelativeLayoutFacebook = Utils.castView(facebookView, R.id.rl_login_via_facebook, "field 'mRelativeLayoutFacebook'", RelativeLayout.class);
        // Kept only so unbind can remove the listener.
        mfacebook = facebookView;
        facebookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onFacebook();
            }
        });
        View googleView = Utils.findRequiredView(view, R.id.rl_login_via_google, "field 'mRelativeLayoutGoogle' and method 'onGoogle'");
        fragment.mRelativeLayoutGoogle = Utils.castView(googleView, R.id.rl_login_via_google, "field 'mRelativeLayoutGoogle'", RelativeLayout.class);
        mgoogle = googleView;
        googleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onGoogle();
            }
        });
        // bt_login has a handler but no field in the fragment.
        mlogin = Utils.findRequiredView(view, R.id.bt_login, "method 'onLogin'");
        mlogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onLogin();
            }
        });
    }

    @Override
    public void unbind() {
        LoginFragment fragment = this.target;
        // target is nulled first, so a second unbind throws.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        fragment.mScrollView = null;
        fragment.mLinearLayoutMobile = null;
        fragment.mSpinnerView = null;
        fragment.mEditTextXMobile = null;
        fragment.mEditTextXPassword = null;
        fragment.mRelativeLayoutFacebook = null;
        fragment.mRelativeLayoutGoogle = null;
        // Removing the listeners drops the fragment they capture.
        mfacebook.setOnClickListener(null);
        mfacebook = null;
        mgoogle.setOnClickListener(null);
        mgoogle = null;
        mlogin.setOnClickListener(null);
        mlogin = null;
    }
}
