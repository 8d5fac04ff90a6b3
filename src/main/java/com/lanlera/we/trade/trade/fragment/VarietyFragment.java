package com.lanlera.we.trade.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlera.foundation.http.result.ArrayResult;
import com.lanlera.we.trade.trade.activity.VarietyActivity;
import com.lanlera.we.trade.trade.entity.Variety;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.async.HeaderKeys;
import app.common.AppContext;
import app.config.AppConfig;
import app.event.base.EventBusHolder;
import app.event.message.EventRefreshRequested;
import app.event.message.EventSyncStarted;
import app.http.callback.ArrayResultCallback;
import app.net.request.builder.GetRequestBuilder;
import app.theme.ThemeUtil;
import app.trade.TradeSubscriberIndex;
import app.trade.adapter.VarietyAdapter;
import app.trade.event.VarietyMoreEvent;
import app.trade.event.VarietyRefreshEvent;
import app.trade.event.VarietySelectEvent;
import app.ui.fragment.LoadingFragment;
import app.util.IoUtil;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;

import in.meta.trade.R;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The assets of one Variety.Type. A tap posts VarietySelectEvent on the trade bus, with the flag
 * VarietyActivity was opened with (false demo, true real).
 */
public class VarietyFragment extends LoadingFragment {

    /**
     * Private to this instance and built with TradeSubscriberIndex. It carries only the refresh
     * and load-more requests, which run on a background thread.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new TradeSubscriberIndex()).build();

    public final Variety.Type type;

    public VarietyAdapter adapter = null;

    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout = null;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView = null;

    /**
     * The last page loaded, counted from 1.
     */
    public int page = 1;

    /**
     * Android recreates a fragment through this no-arg constructor, so a restored instance lists
     * Cripto whatever type it was first built with.
     */
    public VarietyFragment() {
        this(Variety.Type.Cripto);
    }

    public VarietyFragment(Variety.Type type) {
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_variety;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onViewCreated; requests posted after this reach no handler
        // here.
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads when there is nothing to show yet.
        if (adapter == null || adapter.varieties.isEmpty()) {
            // autoRefresh ends in onRefresh, which posts the refresh request below.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // EventBus throws if one subscriber registers twice, so the check guards a view created
        // again before the unregister ran.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        adapter = new VarietyAdapter(requireContext());
        adapter.itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row may be on its way out (NO_POSITION), or be the empty row.
                if (position < 0 || position >= adapter.varieties.size()) {
                    return;
                }
                Variety variety = adapter.varieties.get(position);
                // The selection goes on the shared trade bus, not this fragment's own eventBus.
                app.trade.eventbus.EventBusHolder.getEventBus().post(new VarietySelectEvent(variety, VarietyActivity.extraFlag));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posted to the private bus so the request is built and sent on a background
                // thread, off the main thread.
                eventBus.post(new VarietyRefreshEvent());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                eventBus.post(new VarietyMoreEvent());
            }
        });
    }

    /**
     * The list request: the asset list address with this fragment's type and the page, under the
     * real token (setVersion) or the demo token (setLanguage) as VarietyActivity.extraFlag says.
     */
    public GetRequestBuilder buildRequest(int requestPage) {
        GetRequestBuilder builder = new GetRequestBuilder(getContext());
        builder.setQuery(AppConfig.getInstance().apiUrls.registerUrl);
        if (VarietyActivity.extraFlag) {
            String token = AppConfig.getRegionCode();
            if (!IoUtil.isBlank(token)) {
                builder.setVersion(token);
            }
        } else {
            String token = AppConfig.getInviteCode();
            if (!IoUtil.isBlank(token)) {
                builder.setLanguage(token);
            }
        }
        builder.params.put(HeaderKeys.TYPE, type.value);
        builder.params.put(HeaderKeys.PAGE, requestPage);
        // Each request asks for at most 20 rows.
        builder.params.put(HeaderKeys.PAGE_SIZE, 20);
        return builder;
    }

    /**
     * A result can arrive after the view is gone (the screen closed meanwhile); then it is dropped.
     */
    public boolean isViewGone() {
        return mRefreshLayout == null || getContext() == null;
    }

    public void showMessage(CharSequence text) {
        View view = getView();
        if (view == null || getContext() == null) {
            return;
        }
        SnackBarBuilder snackBar = new SnackBarBuilder(view);
        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(requireContext());
        snackBar.textSize = AppContext.getTextSize(requireContext(), R.dimen.snack_bar_text_size);
        snackBar.text = text;
        snackBar.show();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageVarietyRefresh(VarietyRefreshEvent event) {
        // Reset when the refresh is requested, before any reply comes back.
        page = 1;
        ArrayResultCallback<Variety> callback = new ArrayResultCallback<Variety>(true, Variety.class, true) {
            @Override
            public void handleError(Call call, Exception ex) {
                if (isViewGone()) {
                    return;
                }
                // Redraws the rows already held; a failed refresh leaves the list as it was.
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
                showMessage(getString(R.string.tip_server_error));
            }

            @Override
            public void onLoginRequired(ArrayResult<Variety> result) {
                // Posted before the view check, so the sync request goes out even if the screen
                // has closed.
                EventBusHolder.getInstance().post(new EventSyncStarted());
                if (isViewGone()) {
                    return;
                }
                mRefreshLayout.finishRefresh(false);
                showMessage(getString(R.string.kick_off));
            }

            @Override
            public void onForceUpdate(ArrayResult<Variety> result) {
                // Likewise posted whether or not the view is still there.
                EventBusHolder.getInstance().post(new EventRefreshRequested());
                if (isViewGone()) {
                    return;
                }
                mRefreshLayout.finishRefresh(false);
                showMessage(getString(R.string.token_expired));
            }

            @Override
            public void onSuccess(ArrayResult<Variety> result) {
                if (isViewGone()) {
                    return;
                }
                if (result.getResultSuccess()) {
                    // A refresh replaces the list: old rows are cleared first, and a null or empty
                    // page leaves it empty.
                    adapter.varieties.clear();
                    if (!AppContext.isEmpty(result.getData())) {
                        adapter.varieties.addAll(result.getData());
                    }
                    adapter.notifyDataSetChanged();
                    // No page 2 to ask for after an empty page 1.
                    mRefreshLayout.setEnableLoadMore(!adapter.varieties.isEmpty());
                    mRefreshLayout.finishRefresh(true);
                } else {
                    mRefreshLayout.finishRefresh(false);
                    showMessage(result.getResultMsg());
                }
            }
        };
        // A refresh always asks for page 1, whatever page was reached before.
        buildRequest(1).build().enqueue(callback);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageVarietyMore(VarietyMoreEvent event) {
        ArrayResultCallback<Variety> callback = new ArrayResultCallback<Variety>(true, Variety.class, true) {
            @Override
            public void handleError(Call call, Exception ex) {
                if (isViewGone()) {
                    return;
                }
                // page is unchanged, so a retry asks for the same page.
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onLoginRequired(ArrayResult<Variety> result) {
                EventBusHolder.getInstance().post(new EventSyncStarted());
                if (isViewGone()) {
                    return;
                }
                mRefreshLayout.finishLoadMore(false);
                showMessage(getString(R.string.kick_off));
            }

            @Override
            public void onForceUpdate(ArrayResult<Variety> result) {
                EventBusHolder.getInstance().post(new EventRefreshRequested());
                if (isViewGone()) {
                    return;
                }
                mRefreshLayout.finishLoadMore(false);
                showMessage(getString(R.string.token_expired));
            }

            @Override
            public void onSuccess(ArrayResult<Variety> result) {
                if (isViewGone()) {
                    return;
                }
                if (result.getResultSuccess()) {
                    List<Variety> more = result.getData();
                    if (!AppContext.isEmpty(more)) {
                        // page moves only when rows arrive: after pages 1 and 2 it is 2, and the
                        // next load-more asks for 3.
                        page++;
                        adapter.varieties.addAll(more);
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMore(true);
                    } else {
                        // An empty page marks the end of the list; page stays where it was.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    mRefreshLayout.finishLoadMore(false);
                    // A failed reply leaves page unchanged, so the next load-more asks for the
                    // same page again.
                    showMessage(result.getResultMsg());
                }
            }
        };
        // Asks for the page after the last one loaded, e.g. 2 right after a refresh.
        buildRequest(page + 1).build().enqueue(callback);
    }
}
