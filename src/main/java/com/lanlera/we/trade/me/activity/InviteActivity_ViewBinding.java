package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import in.meta.trade.R;

/**
 * Connects InviteActivity's views to its fields and click handlers.
 */
public class InviteActivity_ViewBinding implements Unbinder {
    public InviteActivity target;
    public View onBackView;
    public View onBindCodeView;
    public View onInviteDetailsView;
    public View onInviteLevelsView;

    /**
     * Each findRequired call throws with its quoted description if the id is absent. castView and
     * findRequiredViewAsType also fail on a wrong view type.
     */
    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;
        View onBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
        target.mImageViewBack = Utils.castView(onBackView, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        target.mImageViewMenu = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
        target.mTextViewInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTextViewInviteCode'", TextView.class);
        target.mTextViewTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTextViewTipTitle'", TextView.class);
        target.mTextViewTipValue = Utils.findRequiredViewAsType(source, R.id.tv_tip_value, "field 'mTextViewTipValue'", TextView.class);
        // rl_bind_code is both the field InviteActivity hides after a bind and the click target,
        // so one lookup and a RelativeLayout cast cover both.
        View onBindCodeView = Utils.findRequiredView(source, R.id.rl_bind_code, "field 'mRelativeLayoutBindCode' and method 'onBindCode'");
        target.mRelativeLayoutBindCode = Utils.castView(onBindCodeView, R.id.rl_bind_code, "field 'mRelativeLayoutBindCode'", RelativeLayout.class);
        this.onBackView = onBackView;
        // Debouncing drops repeat clicks delivered before the first is handled, so one quick
        // double tap starts a single activity.
        onBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        this.onBindCodeView = onBindCodeView;
        onBindCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindCode();
            }
        });
        // rl_invite_details and rl_invite_levels have no field. Only their views are kept, so
        // unbind can clear the listeners.
        View onInviteDetailsView = Utils.findRequiredView(source, R.id.rl_invite_details, "method 'onInviteDetails'");
        this.onInviteDetailsView = onInviteDetailsView;
        onInviteDetailsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInviteDetails();
            }
        });
        View onInviteLevelsView = Utils.findRequiredView(source, R.id.rl_invite_levels, "method 'onInviteLevels'");
        this.onInviteLevelsView = onInviteLevelsView;
        onInviteLevelsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInviteLevels();
            }
        });
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageViewBack = null;
        target.mTextViewTitle = null;
        target.mImageViewMenu = null;
        target.mTextViewInviteCode = null;
        target.mTextViewTipTitle = null;
        target.mTextViewTipValue = null;
        target.mRelativeLayoutBindCode = null;
        // Removing the listeners breaks the views' hold on the activity.
        this.onBackView.setOnClickListener(null);
        this.onBackView = null;
        this.onBindCodeView.setOnClickListener(null);
        this.onBindCodeView = null;
        this.onInviteDetailsView.setOnClickListener(null);
        this.onInviteDetailsView = null;
        this.onInviteLevelsView.setOnClickListener(null);
        this.onInviteLevelsView = null;
    }
}
