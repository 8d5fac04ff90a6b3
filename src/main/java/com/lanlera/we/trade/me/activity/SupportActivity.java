package com.lanlera.we.trade.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.me.entity.Support;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.AppContext;
import app.eventbus.event.CacheEvent;
import app.eventbus.holder.EventBusHolder;
import app.subscriber.EventSubscriberIndex;
import app.theme.ThemeUtil;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Support contacts (Telegram, WhatsApp, e-mail); a tap opens the contact's action.
 */
public class SupportActivity extends BaseActivityX {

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

    /**
     * The adapter reads this list directly. Any change must be followed by notifyDataSetChanged on
     * the main thread.
     */
    public final List<Support> supports = new ArrayList<>();
    public SupportAdapter adapter = null;

    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.support_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }

        adapter = new SupportAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A pull posts CacheEvent on this activity's private bus. onMessageSupport then handles it
        // on a background thread.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                eventBus.post(new CacheEvent());
            }
        });
        // This is a single list with no paging, so only pull-to-refresh is enabled.
        mRefreshLayout.setEnableLoadMore(false);
        // The first load goes through the same path as a manual pull. The refresh listener must be
        // set before this call.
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
     * E-mail contacts open a mail composer (as WebViewActivityX does), the others their link.
     */
    public void openSupport(Support support) {
        try {
            Intent intent;
            // The type is compared with the numeric value of Support.Type.Email.
            if (support.type == Support.Type.Email.getValue()) {
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(AppContext.decode("71656d7078733e")));
                // EXTRA_EMAIL takes an array of addresses. Here it holds one: the contact's
                // action.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{support.action});
            } else {
                // Any other type opens its action as a URI. A null or unusable action, or no app
                // to handle it, ends in the catch below.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(support.action));
            }
            startActivity(intent);
        } catch (Exception e) {
            // The failure is only shown as a snack bar, styled with the theme typeface and the
            // dimension from resources.
            SnackBarBuilder snackBar = new SnackBarBuilder(getContentView());
            snackBar.typeface = ThemeUtil.getTypeface(this);
            snackBar.textSize = AppContext.getDimension(this, R.dimen.snack_bar_text_size);
            snackBar.text = getString(R.string.open_browser_failed);
            snackBar.show();
        }
    }

    /**
     * No endpoint is named for the contacts, so no request is made: the refresh ends as failed
     * and the list stays empty.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageSupport(CacheEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both calls touch views, so they run on the UI thread. finishRefresh(false) ends
                // the spinner and marks the refresh as failed.
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * One row per contact: icon and title.
     */
    public class SupportAdapter extends RecyclerView.Adapter<SupportHolder> {
        @NonNull
        @Override
        public SupportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SupportHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SupportHolder holder, int position) {
            // The contact is captured per bind, and each bind replaces the row listener. A
            // recycled row therefore opens the contact it now shows.
            final Support support = supports.get(position);
            holder.title.setText(support.title);
            // Glide is tied to the activity, so pending icon loads stop when it is destroyed.
            Glide.with(SupportActivity.this).load(support.iconUrl).into(holder.icon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSupport(support);
                }
            });
        }

        @Override
        public int getItemCount() {
            return supports.size();
        }
    }

    public static class SupportHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        /**
         * The row views are looked up once per holder rather than on every bind.
         */
        public SupportHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
