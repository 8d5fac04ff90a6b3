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

/**
 * Connects WithdrawDetailsActivity's views to its fields and click handlers.
 */
public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
    public WithdrawDetailsActivity target;
    public View onBackView;
    public View onWithdrawView;

    /**
     * Lookups throw when an id is missing or, for the typed ones, when its view has another type.
     * Listeners are set only after every field is bound, so a failed lookup leaves none attached.
     */
    public WithdrawDetailsActivity_ViewBinding(final WithdrawDetailsActivity target, View source) {
        this.target = target;
        View onBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'");
        target.mImageViewBack = Utils.castView(onBackView, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        target.mImageViewMenu = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mImageViewMenu'", ImageView.class);
        View onWithdrawView = Utils.findRequiredView(source, R.id.bt_tip_right, "field 'mButtonTipRight' and method 'onWithdraw'");
        target.mButtonTipRight = Utils.castView(onWithdrawView, R.id.bt_tip_right, "field 'mButtonTipRight'", Button.class);
        target.mTextViewTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'mTextViewTipTitle'", TextView.class);
        target.mTextViewTipValue = Utils.findRequiredViewAsType(source, R.id.tv_tip_value, "field 'mTextViewTipValue'", TextView.class);
        // A plain cast: a mismatch throws ClassCastException without the field name the other
        // lookups report.
        target.mRefreshLayout = (RefreshLayout) Utils.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        this.onBackView = onBackView;
        onBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        this.onWithdrawView = onWithdrawView;
        onWithdrawView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithdraw();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawDetailsActivity target = this.target;
        // target is nulled first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageViewBack = null;
        target.mTextViewTitle = null;
        target.mImageViewMenu = null;
        target.mButtonTipRight = null;
        target.mTextViewTipTitle = null;
        target.mTextViewTipValue = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        // Dropping the listeners releases the activity they capture.
        this.onBackView.setOnClickListener(null);
        this.onBackView = null;
        this.onWithdrawView.setOnClickListener(null);
        this.onWithdrawView = null;
    }
}
