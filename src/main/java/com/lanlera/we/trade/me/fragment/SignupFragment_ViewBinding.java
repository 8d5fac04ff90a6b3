/*
 * Connects SignupFragment to its inflated layout, using the Butter Knife view-binding pattern. The
 * constructor finds each required view, casts it and stores it in the fragment's fields. It also
 * wires every clickable view to the matching fragment method through a DebouncingOnClickListener,
 * which drops rapid repeat clicks. It keeps its own references to the clicked views, so unbind can
 * detach their listeners after the fragment's fields are cleared.
 */
package com.lanlera.we.trade.me.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.uikit.widget.EditTextX;
import com.skydoves.powerspinner.PowerSpinnerView;

import in.meta.trade.R;

public class SignupFragment_ViewBinding implements Unbinder {
    public SignupFragment target;
    public View mfacebook;
    public View mgoogle;
    public View magreement;
    public View msignup;
    public View mprivacy;

    public SignupFragment_ViewBinding(final SignupFragment fragment, View view) {
        this.target = fragment;
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has the wrong type, so layout changes must keep these ids and types.
        fragment.mScrollView = (ScrollView) Utils.findRequiredViewAsType(view, R.id.sv_content, "field 'mScrollView'", ScrollView.class);
        fragment.mLinearLayoutMobile = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_mobile, "field 'mLinearLayoutMobile'", LinearLayout.class);
        fragment.mSpinnerView = (PowerSpinnerView) Utils.findRequiredViewAsType(view, R.id.spinner_country, "field 'mSpinnerView'", PowerSpinnerView.class);
        fragment.mEditTextXMobile = (EditTextX) Utils.findRequiredViewAsType(view, R.id.et_mobile, "field 'mEditTextXMobile'", EditTextX.class);
        fragment. mEditTextXPassword = (EditTextX) Utils.findRequiredViewAsType(view, R.id.et_password, "field 'mEditTextXPassword'", EditTextX.class);
        fragment.mEditTextXInviteCode = (EditTextX) Utils.findRequiredViewAsType(view, R.id.et_invitation_code, "field 'mEditTextXInviteCode'", EditTextX.class);
        // For views that are both a field and a click target, the view is found once and then
        // cast, and the uncast view is kept for unbind.
        View privacyView = Utils.findRequiredView(view, R.id.cb_privacy_agree, "field 'mCheckBoxPrivacyAgree' and method 'onPrivacyAgree'");
        fragment.mCheckBoxPrivacyAgree = (CheckBox) Utils.castView(privacyView, R.id.cb_privacy_agree, "field 'mCheckBoxPrivacyAgree'", CheckBox.class);
        mprivacy = privacyView;
        privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onPrivacyAgree();
            }
        });
        View facebookView = Utils.findRequiredView(view, R.id.rl_signup_via_facebook, "field 'mRelativeLayoutFacebook' and method 'onFacebook'");
        fragment.mRelativeLayoutFacebook = (RelativeLayout) Utils.castView(facebookView, R.id.rl_signup_via_facebook, "field 'mRelativeLayoutFacebook'", RelativeLayout.class);
        mfacebook = facebookView;
        facebookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onFacebook();
            }
        });
        View googleView = Utils.findRequiredView(view, R.id.rl_signup_via_google, "field 'mRelativeLayoutGoogle' and method 'onGoogle'");
        fragment.mRelativeLayoutGoogle = (RelativeLayout) Utils.castView(googleView, R.id.rl_signup_via_google, "field 'mRelativeLayoutGoogle'", RelativeLayout.class);
        mgoogle = googleView;
        googleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onGoogle();
            }
        });
        fragment.mViewKeyboard = Utils.findRequiredView(view, R.id.view_keyboard, "field 'mViewKeyboard'");
        // The agreement text and sign-up button have no fragment field; they are kept here only to
        // detach their listeners later.
        magreement = Utils.findRequiredView(view, R.id.tv_agreement, "method 'onAgreement'");
        magreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onAgreement();
            }
        });
        msignup = Utils.findRequiredView(view, R.id.bt_signup, "method 'onSignup'");
        msignup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onSignup();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second call finds it null and throws instead of clearing
        // the bindings twice.
        SignupFragment fragment = this.target;
        if (fragment != null) {
            this.target = null;
            fragment.mScrollView = null;
            fragment.mLinearLayoutMobile = null;
            fragment.mSpinnerView = null;
            fragment.mEditTextXMobile = null;
            fragment.mEditTextXPassword = null;
            fragment.mEditTextXInviteCode = null;
            fragment.mCheckBoxPrivacyAgree = null;
            fragment.mRelativeLayoutFacebook = null;
            fragment.mRelativeLayoutGoogle = null;
            fragment.mViewKeyboard = null;
            // Removing the listeners drops their references to the fragment, which each anonymous
            // listener captured as a final parameter.
            this.mprivacy.setOnClickListener(null);
            this.mprivacy = null;
            this.mfacebook.setOnClickListener(null);
            this.mfacebook = null;
            this.mgoogle.setOnClickListener(null);
            this.mgoogle = null;
            this.magreement.setOnClickListener(null);
            this.magreement = null;
            this.msignup.setOnClickListener(null);
            this.msignup = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
