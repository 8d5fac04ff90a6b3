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
import com.lanlera.we.trade.me.entity.Message;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.eventbus.event.AlertEvent;
import app.eventbus.event.NoticeEvent;
import app.eventbus.holder.EventBusHolder;
import app.message.adapter.MessageAdapter;
import app.subscriber.EventSubscriberIndex;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The messages of one type (extra EXTRA_MESSAGE_TYPE, a Message.TYPE_* code), page by page
 * (MessageAdapter).
 */
public class MessageActivity extends BaseActivityX {

    public static final String EXTRA_MESSAGE_TYPE = "EXTRA_MESSAGE_TYPE";

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout = null;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView = null;

    public MessageAdapter adapter = null;

    /**
     * Stays TYPE_ALL when the intent carries no EXTRA_MESSAGE_TYPE.
     */
    public int messageType = Message.TYPE_ALL;

    /**
     * Pages count from 1. A refresh resets this to 1, and load-more never advances it.
     */
    public int pageIndex = 1;

    /**
     * Refresh and load-more requests travel on this private bus to the BACKGROUND handlers below.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        messageType = getIntent().getIntExtra(EXTRA_MESSAGE_TYPE, Message.TYPE_ALL);
        mTextViewTitle.setText(R.string.message_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        // EventBus throws on a second registration of the same subscriber, hence the checks.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }

        adapter = new MessageAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more posts AlertEvent and refresh posts NoticeEvent. Each is handled by its
                // handler below.
                eventBus.post(new AlertEvent());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                eventBus.post(new NoticeEvent());
            }
        });
        // With load-more off, the list triggers only pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false);
        // Starts the first load as soon as the screen opens.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    /**
     * No endpoint is named for the messages, so no request is made: the refresh ends as failed
     * and the list stays empty.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageMessageRefresh(NoticeEvent event) {
        // pageIndex is written on the background thread. The adapter and the refresh layout are
        // touched only inside the UI-thread runnable.
        pageIndex = 1;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                // false marks the refresh as failed.
                mRefreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Same as onMessageMessageRefresh for the next page.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageMessageMore(AlertEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // false marks the load-more as failed.
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }
}
