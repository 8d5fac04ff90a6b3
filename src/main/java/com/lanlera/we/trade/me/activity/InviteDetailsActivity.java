package com.lanlera.we.trade.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.uikit.activity.BaseActivityX;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.AppContext;
import app.eventbus.event.SessionEvent;
import app.eventbus.event.StateEvent;
import app.eventbus.holder.EventBusHolder;
import app.message.adapter.InviteDetailsAdapter;
import app.subscriber.EventSubscriberIndex;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Invitation details: the invited friends page by page (InviteDetailsAdapter).
 */
public class InviteDetailsActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle = null;
    @BindView(R.id.tv_tip_value)
    public TextView mTextViewTipValue = null;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout = null;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView = null;

    /**
     * Set once in onCreate from newAdapter and used by the refresh handler, so newAdapter must not
     * return null.
     */
    public RecyclerView.Adapter<?> adapter = null;

    /**
     * Pages count from 1, and a refresh resets it.
     */
    public int pageIndex = 1;

    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_details);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // Overriding titleRes and newAdapter changes the title and list without touching onCreate.
        mTextViewTitle.setText(titleRes());
        mImageViewMenu.setVisibility(View.INVISIBLE);

        // Registered before autoRefresh below, so the SessionEvent from the first refresh has a
        // subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }

        mTextViewTipTitle.setText(R.string.invite_total);
        mTextViewTipValue.setText(AppContext.formatInt(0));

        adapter = newAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                eventBus.post(new StateEvent());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                eventBus.post(new SessionEvent());
            }
        });
        // Load more stays off, so StateEvent is posted only if something turns it back on.
        mRefreshLayout.setEnableLoadMore(false);
        // Triggers onRefresh, which posts SessionEvent for page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
    }

    /** The list's title; InviteLevelsActivity shows its own. */
    public int titleRes() {
        return R.string.invite_details;
    }

    public RecyclerView.Adapter<?> newAdapter() {
        return new InviteDetailsAdapter(this);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    /**
     * No endpoint is named for this list, so no request is made: the refresh ends as failed and
     * the list stays empty.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersRefresh(SessionEvent event) {
        // Written on the background delivery thread, not the main thread.
        pageIndex = 1;
        // The adapter and RefreshLayout are touched only on the main thread, hence runOnUiThread.
        // finishRefresh(false) ends the spinner as failed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Same as onMessageOrdersRefresh for the next page.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersMore(StateEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // finishLoadMore(false) marks the load as failed, and pageIndex is not advanced.
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }
}
