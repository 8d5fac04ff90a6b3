/*
 * Binds the bonus screen fragment's views. The constructor looks up each view by ID in the source
 * view, casts it to its declared type and stores it in the fragment's field. It also wires three
 * of them, the menu icon, the detail button and the banner image, to the fragment's onHelp,
 * onBonusDetail and onBanner handlers. Those three views are also kept in this object's own fields
 * so unbind can detach their listeners. The constructor must run before unbind, and unbind may run
 * only once; it clears every field the constructor filled.
 */
package com.lanlera.we.trade.bonus.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlera.uikit.view.ActivityIndicatorView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import in.meta.trade.R;

public class BonusFragment_ViewBinding implements Unbinder {
    public BonusFragment target;

    public View helpView;

    public View detailView;

    public View bannerView;

    /**
     * Fails fast: Utils.findRequiredView throws if an ID is absent from the layout, and
     * Utils.castView throws if the view is not of the expected class, naming the field in the
     * message. A layout change that drops or retypes one of these views therefore surfaces here at
     * bind time.
     */
    public BonusFragment_ViewBinding(final BonusFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack'");
        target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_bar, "field 'mTextViewTitle'");
        target.mTextViewTitle = Utils.castView(view, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mImageViewMenu' and method 'onHelp'");
        target.mImageViewMenu = Utils.castView(view, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
        // This is the same view as mImageViewMenu; it is kept here because unbind still needs it
        // after the fragment's field has been cleared.
        helpView = view;
        // DebouncingOnClickListener suppresses a rapid double tap, so the handler does not run
        // twice for it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHelp();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_tip_right, "field 'mButtonDetail' and method 'onBonusDetail'");
        target.mButtonDetail = Utils.castView(view, R.id.bt_tip_right, "field 'mButtonDetail'", Button.class);
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBonusDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tip_title, "field 'mTextViewTipTitle'");
        target.mTextViewTipTitle = Utils.castView(view, R.id.tv_tip_title, "field 'mTextViewTipTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tip_value, "field 'mTextViewTipValue'");
        target.mTextViewTipValue = Utils.castView(view, R.id.tv_tip_value, "field 'mTextViewTipValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_1, "field 'mConstraintLayoutBanner'");
        target.mConstraintLayoutBanner = Utils.castView(view, R.id.cl_1, "field 'mConstraintLayoutBanner'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bonus_banner, "field 'mImageViewBanner' and method 'onBanner'");
        target.mImageViewBanner = Utils.castView(view, R.id.iv_bonus_banner, "field 'mImageViewBanner'", ImageView.class);
        bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBanner();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_indicator, "field 'mActivityIndicatorView'");
        target.mActivityIndicatorView = Utils.castView(view, R.id.activity_indicator, "field 'mActivityIndicatorView'", ActivityIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = Utils.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = Utils.castView(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before anything else is cleared, so a second
        // unbind hits the null check and throws instead of touching the views again.
        BonusFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageViewBack = null;
        target.mTextViewTitle = null;
        target.mImageViewMenu = null;
        target.mButtonDetail = null;
        target.mTextViewTipTitle = null;
        target.mTextViewTipValue = null;
        target.mConstraintLayoutBanner = null;
        target.mImageViewBanner = null;
        target.mActivityIndicatorView = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // The listeners capture the fragment, so removing them means the detached views can no
        // longer reach it; the view fields are then nulled too.
        helpView.setOnClickListener(null);
        helpView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        bannerView.setOnClickListener(null);
        bannerView = null;
    }
}
