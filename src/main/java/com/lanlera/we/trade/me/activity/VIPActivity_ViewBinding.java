package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import in.meta.trade.R;

/**
 * Connects VIPActivity's views to its fields and click handlers.
 */
public class VIPActivity_ViewBinding implements Unbinder {
    public VIPActivity target;
    public View onBackView;

    public VIPActivity_ViewBinding(final VIPActivity target, View source) {
        this.target = target;
        View onBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
        target.mImageViewBack = Utils.castView(onBackView, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        target.mImageViewMenu = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_vip, "field 'mViewPager'", ViewPager.class);
        target.mTextViewVIPValue1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_value_1, "field 'mTextViewVIPValue1'", TextView.class);
        target.mTextViewVIPValue2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_value_2, "field 'mTextViewVIPValue2'", TextView.class);
        target.mTextViewVIPValue3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_value_3, "field 'mTextViewVIPValue3'", TextView.class);
        target.mTextViewVIPValue4 = Utils.findRequiredViewAsType(source, R.id.tv_vip_value_4, "field 'mTextViewVIPValue4'", TextView.class);
        target.mTextViewVIPValue5 = Utils.findRequiredViewAsType(source, R.id.tv_vip_value_5, "field 'mTextViewVIPValue5'", TextView.class);
        target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.pb_vip_1, "field 'mProgressBar1'", ProgressBar.class);
        target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.pb_vip_2, "field 'mProgressBar2'", ProgressBar.class);
        target.mProgressBar3 = Utils.findRequiredViewAsType(source, R.id.pb_vip_3, "field 'mProgressBar3'", ProgressBar.class);
        target.mTextViewVIPCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_condition_1, "field 'mTextViewVIPCondition1'", TextView.class);
        target.mTextViewVIPCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_condition_2, "field 'mTextViewVIPCondition2'", TextView.class);
        target.mTextViewVIPCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_condition_3, "field 'mTextViewVIPCondition3'", TextView.class);
        this.onBackView = onBackView;
        // Back is the only click handler, and DebouncingOnClickListener filters rapid repeat taps.
        onBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    /**
     * This can run only once, because a second call throws. Every bound field is set to null, so
     * code running on VIPActivity after unbind, such as a late VipLevelUpdater, finds null views.
     * The back listener is removed so the view drops its reference to the activity.
     */
    @Override
    public void unbind() {
        VIPActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageViewBack = null;
        target.mTextViewTitle = null;
        target.mImageViewMenu = null;
        target.mViewPager = null;
        target.mTextViewVIPValue1 = null;
        target.mTextViewVIPValue2 = null;
        target.mTextViewVIPValue3 = null;
        target.mTextViewVIPValue4 = null;
        target.mTextViewVIPValue5 = null;
        target.mProgressBar1 = null;
        target.mProgressBar2 = null;
        target.mProgressBar3 = null;
        target.mTextViewVIPCondition1 = null;
        target.mTextViewVIPCondition2 = null;
        target.mTextViewVIPCondition3 = null;
        this.onBackView.setOnClickListener(null);
        this.onBackView = null;
    }
}
