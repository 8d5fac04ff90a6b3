/*
 * Connects DepositDetailsActivity's annotated view fields to the views of its layout and wires the
 * back and deposit clicks to onBack and onDeposit through debounced listeners. The constructor
 * fills every field from the source view, and unbind reverses it by nulling the fields and
 * detaching both listeners. unbind may run only once: target is cleared on the first call and a
 * second call throws.
 */
package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import in.meta.trade.R;

public class DepositDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is also how a repeated unbind is detected.
     */
    public DepositDetailsActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    public View backView;
    public View depositView;

    public DepositDetailsActivity_ViewBinding(DepositDetailsActivity target, View source) {

        this.target = target;

        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so every bound view must exist in activity_deposit_details.
        View backClick = Utils.findRequiredView(source, R.id.iv_back,
            "field 'mImageViewBack' and method 'onBack'");
        target.mImageViewBack = Utils.castView(backClick, R.id.iv_back,
            "field 'mImageViewBack'", ImageView.class);
        backView = backClick;
        // The debouncing listener ignores clicks that follow too closely, so a double tap calls
        // onBack once.
        backClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });

        View mTextViewTitleClick = Utils.findRequiredView(source, R.id.tv_title_bar,
            "field 'mTextViewTitle'");
        target.mTextViewTitle = Utils.castView(mTextViewTitleClick,
            R.id.tv_title_bar,
            "field 'mTextViewTitle'", TextView.class);

        View mImageViewMenuClick = Utils.findRequiredView(source, R.id.iv_right,
            "field 'mImageViewMenu'");
        target.mImageViewMenu = Utils.castView(mImageViewMenuClick,
            R.id.iv_right,
            "field 'mImageViewMenu'", ImageView.class);

        View depositClick = Utils.findRequiredView(source, R.id.bt_tip_right,
            "field 'mButtonInvite' and method 'onDeposit'");
        target.mButtonInvite = Utils.castView(depositClick,
            R.id.bt_tip_right,
            "field 'mButtonInvite'",
            Button.class);
        depositView = depositClick;
        // The deposit button is routed to onDeposit through the same debouncing listener.
        depositClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDeposit();
            }
        });

        View mTextViewTipTitleClick = Utils.findRequiredView(source, R.id.tv_tip_title,
            "field 'mTextViewTipTitle'");
        target.mTextViewTipTitle = Utils.castView(mTextViewTipTitleClick,
            R.id.tv_tip_title,
            "field 'mTextViewTipTitle'", TextView.class);

        View mTextViewTipValueClick = Utils.findRequiredView(source, R.id.tv_tip_value,
            "field 'mTextViewTipValue'");
        target.mTextViewTipValue = Utils.castView(mTextViewTipValueClick,
            R.id.tv_tip_value,
            "field 'mTextViewTipValue'", TextView.class);

        // The view found by id is cast to the RefreshLayout interface; castView fails with the
        // field description if the view does not implement it.
        View mRefreshLayoutClick = Utils.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = Utils.castView(mRefreshLayoutClick, R.id.refreshLayout, "field 'mRefreshLayout'",
            RefreshLayout.class);

        View mRecyclerViewClick = Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = Utils.castView(mRecyclerViewClick, R.id.recyclerView, "field 'mRecyclerView'",
            RecyclerView.class);
    }

    @Override
    public void unbind() {

        DepositDetailsActivity obj = target;

        // Guards against a second unbind, which would otherwise act on fields that are already
        // null.
        if (obj == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        obj.mImageViewBack = null;
        obj.mTextViewTitle = null;
        obj.mImageViewMenu = null;
        obj.mButtonInvite = null;
        obj.mTextViewTipTitle = null;
        obj.mTextViewTipValue = null;
        obj.mRefreshLayout = null;
        obj.mRecyclerView = null;

        // Listeners are removed so the views no longer hold a reference back to the activity.
        backView.setOnClickListener(null);
        backView = null;

        depositView.setOnClickListener(null);
        depositView = null;
    }
}
