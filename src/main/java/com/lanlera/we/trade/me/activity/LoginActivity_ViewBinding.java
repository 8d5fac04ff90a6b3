package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlera.uikit.view.ActionBarSegment;

import in.meta.trade.R;

/**
 * Binds LoginActivity's bar. Clicks on iv_back / iv_right are routed to the ActionBarSegment by
 * the activity itself.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    /**
     * Each lookup throws if the view is missing from the layout or has another type.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        target.mImageViewBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        target.mImageViewMenu = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
        target.mActionBarSegment = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBarSegment'", ActionBarSegment.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // unbind works once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding no longer holds the activity.
        this.target = null;
        target.mImageViewBack = null;
        target.mImageViewMenu = null;
        target.mActionBarSegment = null;
    }
}
