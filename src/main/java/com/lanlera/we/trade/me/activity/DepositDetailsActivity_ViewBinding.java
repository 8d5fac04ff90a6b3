package com.lanlera.we.trade.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import d.b.b_2;
import d.b.c_2;

import f.j.b.a.a.f_2;

import in.meta.trade.R;

public class DepositDetailsActivity_ViewBinding implements Unbinder {

    public DepositDetailsActivity target;

    public View backView;
    public View depositView;

    public DepositDetailsActivity_ViewBinding(DepositDetailsActivity target, View source) {

        this.target = target;

        View backClick = c_2.c(source, R.id.iv_back,
            "field 'mImageViewBack' and method 'onBack'");
        target.mImageViewBack = c_2.b(backClick, R.id.iv_back,
            "field 'mImageViewBack'", ImageView.class);
        backView = backClick;
        backClick.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onBack();
            }
        });

        View mTextViewTitleClick = c_2.c(source, R.id.tv_title_bar,
            "field 'mTextViewTitle'");
        target.mTextViewTitle = c_2.b(mTextViewTitleClick,
            R.id.tv_title_bar,
            "field 'mTextViewTitle'", TextView.class);

        View mImageViewMenuClick = c_2.c(source, R.id.iv_right,
            "field 'mImageViewMenu'");
        target.mImageViewMenu = c_2.b(mImageViewMenuClick,
            R.id.iv_right,
            "field 'mImageViewMenu'", ImageView.class);

        View depositClick = c_2.c(source, R.id.bt_tip_right,
            "field 'mButtonInvite' and method 'onDeposit'");
        target.mButtonInvite = c_2.b(depositClick,
            R.id.bt_tip_right,
            "field 'mButtonInvite'",
            Button.class);
        depositView = depositClick;
        depositClick.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onDeposit();
            }
        });

        View mTextViewTipTitleClick = c_2.c(source, R.id.tv_tip_title,
            "field 'mTextViewTipTitle'");
        target.mTextViewTipTitle = c_2.b(mTextViewTipTitleClick,
            R.id.tv_tip_title,
            "field 'mTextViewTipTitle'", TextView.class);

        View mTextViewTipValueClick = c_2.c(source, R.id.tv_tip_value,
            "field 'mTextViewTipValue'");
        target.mTextViewTipValue = c_2.b(mTextViewTipValueClick,
            R.id.tv_tip_value,
            "field 'mTextViewTipValue'", TextView.class);

        View mRefreshLayoutClick = c_2.c(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = c_2.b(mRefreshLayoutClick, R.id.refreshLayout, "field 'mRefreshLayout'",
            f_2.class);

        View mRecyclerViewClick = c_2.c(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = c_2.b(mRecyclerViewClick, R.id.recyclerView, "field 'mRecyclerView'",
            RecyclerView.class);
    }

    @Override
    public void unbind() {

        DepositDetailsActivity obj = target;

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

        backView.setOnClickListener(null);
        backView = null;

        depositView.setOnClickListener(null);
        depositView = null;
    }
}
