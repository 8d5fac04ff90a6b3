package com.lanlera.we.trade.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.eventbus.event.NoticeEvent;
import app.eventbus.holder.EventBusHolder;
import app.message.adapter.MessageTypeAdapter;
import app.subscriber.EventSubscriberIndex;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message categories with their unread badges (MessageTypeAdapter); a row opens MessageActivity
 * for its type.
 */
public class MessageTypeActivity extends BaseActivityX {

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

    public MessageTypeAdapter adapter = null;

    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_type);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.message_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }

        adapter = new MessageTypeAdapter(this);
        // Rows report clicks by position in adapter.types.
        adapter.itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside types, such as -1 or an index left over from before a
                // reload.
                if (position < 0 || position >= adapter.types.size()) {
                    return;
                }
                Intent intent = new Intent(MessageTypeActivity.this, MessageActivity.class);
                // MessageActivity falls back to TYPE_ALL if this extra is missing.
                intent.putExtra(MessageActivity.EXTRA_MESSAGE_TYPE, adapter.types.get(position).type);
                startActivity(intent);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                eventBus.post(new NoticeEvent());
            }
        });
        // Only pull-to-refresh is enabled. The list has no further pages.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        // onCreate starts no load, so the autoRefresh below also gives the first one.
        super.onResume();
        // Coming back from MessageActivity reloads the counts.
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
     * No endpoint is named for the message types, so no request is made: the refresh ends as
     * failed and the list stays empty.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageMessageRefresh(NoticeEvent event) {
        // This handler runs on a background thread, so the adapter and layout are touched on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                // false marks the refresh as failed.
                mRefreshLayout.finishRefresh(false);
            }
        });
    }
}
