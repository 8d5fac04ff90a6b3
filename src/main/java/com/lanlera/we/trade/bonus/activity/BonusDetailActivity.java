/*
 * Shows the user's bonus history as a paged list with pull-to-refresh and load-more, plus a header
 * value for the total reward. Both gestures post an event on a private EventBus, and background
 * subscribers on that bus send the page requests. Their callbacks filter and sort the returned
 * BonusDetail entries, hand them to the adapter and close the refresh or load-more state. The
 * shared pageIndex ties the two paths together: refresh resets it to 1 on success, and load-more
 * asks for pageIndex + 1 and advances it only when a non-empty page arrives. The activity also
 * registers on two app-wide buses, where an EventBonusTotalReward updates the header.
 */
package com.lanlera.we.trade.bonus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanlera.foundation.http.result.ArrayResult;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.bonus.entiry.BonusDetail;
import com.lanlera.we.trade.country.Country;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.async.HeaderKeys;
import app.bonus.event.OrdersMoreEvent;
import app.bonus.event.OrdersRefreshEvent;
import app.bonus.index.BonusEventIndex;
import app.bonus.index.StringDecoder;
import app.bonus.ui.BonusDetailAdapter;
import app.config.AppConfig;
import app.dialog.text.DialogTextUtils;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventBonusDailyTrade;
import app.event.message.EventBonusTotalReward;
import app.event.message.EventTokenUpdated;
import app.http.callback.ArrayResultCallback;
import app.net.request.builder.GetRequestBuilder;
import app.net.request.builder.PostRequestBuilder;
import app.util.IoUtil;

import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;

import in.meta.trade.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BonusDetailActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;

    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;

    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;

    @BindView(R.id.bt_tip_right)
    public Button mButtonTrade = null;

    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle = null;

    @BindView(R.id.tv_tip_value)
    public TextView mTextViewTipValue = null;

    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout = null;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView = null;

    /**
     * Holds the rows on screen: a successful refresh replaces its contents, and a successful
     * load-more appends to them.
     */
    public BonusDetailAdapter adapter = null;

    /**
     * Number of the last page loaded, counting from 1. After a refresh it is 1, so load-more asks
     * for page 2 and sets it to 2 once that page comes back non-empty; the next load-more asks for
     * page 3.
     */
    public int pageIndex = 1;

    /**
     * Private bus built with BonusEventIndex as its subscriber index; this class posts only
     * OrdersRefreshEvent and OrdersMoreEvent to it.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new BonusEventIndex()).build();

    static {
        StringDecoder.decode("5784838a88597a89767e815678897e8b7e898e");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bonus_detail);

        // Binding must follow setContentView so the ids can be found; the returned Unbinder is
        // stored in the inherited unbinder field.
        this.unbinder = ButterKnife.bind(this, this.getWindow().getDecorView());

        // EventBus throws if the same subscriber registers twice, so each registration is guarded
        // by isRegistered.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }

        // Two different EventBusHolder classes are used, from app.event.holder and app.event.base,
        // and the activity registers on each of them.
        if (!app.event.holder.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.holder.EventBusHolder.getInstance().register(this);
        }

        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        this.mTextViewTitle.setText(R.string.bonus_details);
        this.mTextViewTitle.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_bold));

        // INVISIBLE hides the menu icon but keeps its space in the title bar, so the layout does
        // not shift.
        this.mImageViewMenu.setVisibility(View.INVISIBLE);

        this.mTextViewTipTitle.setText(R.string.bonus_history);
        // Starts the header at a reward of 0 formatted to two decimals, with a country label as
        // the first format argument; onMessageXBonusTotalDone later replaces it.
        this.mTextViewTipValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatNumber(0F, 2)));
        this.mButtonTrade.setText(R.string.trade);

        adapter = new BonusDetailAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Neither gesture does network work here: each posts to the private bus, which runs the
        // request in a background subscriber, and also posts EventBonusDailyTrade on the app-wide
        // bus.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                eventBus.post(new OrdersRefreshEvent());
                EventBusHolder.getInstance().post(new EventBonusDailyTrade());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                eventBus.post(new OrdersMoreEvent());
                EventBusHolder.getInstance().post(new EventBonusDailyTrade());
            }
        });

        // Clears any no-more-data state before the first load; autoRefresh then calls onRefresh,
        // so page 1 loads the same way as a manual pull.
        this.mRefreshLayout.setNoMoreData(false);
        this.mRefreshLayout.autoRefresh();

        EventBusHolder.getInstance().post(new EventBonusDailyTrade());
    }

    /**
     * With BACKGROUND mode, EventBus runs this on a background thread when the event is posted
     * from the main thread, as the refresh listener does.
     */
    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public void onMessageOrdersMore(OrdersMoreEvent event) {
        Map<String, Object> params = new HashMap<String, Object>();

        String regionCode = AppConfig.getRegionCode();

        // Asks for the page after the last one loaded. pageIndex only grows in onSuccess, so a
        // failed load asks for the same page next time.
        params.put(HeaderKeys.PAGE_INDEX, pageIndex + 1);
        params.put(HeaderKeys.PAGE_SIZE, 20);

        String jsonBody = JSON.toJSONString(params);

        PostRequestBuilder builder = new PostRequestBuilder(this);
        builder.encrypt = true;
        builder.setQuery(AppConfig.getInstance().aboutPath);

        // The region code is sent as the version only when it is not blank, while the refresh
        // request always sets it.
        if (!IoUtil.isBlank(regionCode)) {
            builder.setVersion(regionCode);
        }
        builder.setJsonBody(jsonBody);

        builder.build().execute(new ArrayResultCallback<BonusDetail>(true, BonusDetail.class, true) {

            @Override
            public void onForceUpdate(ArrayResult data) {
                // Each failure path calls finishLoadMore(false) so the footer leaves its loading
                // state.
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onLoginRequired(ArrayResult data) {
                mRefreshLayout.finishLoadMore(false);

                // When the server requires a new login, a snackbar built the same way as the error
                // snackbar shows the kick_off text over the content view.
                View layoutView = getContentView();
                SnackBarBuilder builder = new SnackBarBuilder(layoutView);
                builder.typeface = ResourcesCompat.getFont(BonusDetailActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimension(BonusDetailActivity.this, R.dimen.snack_bar_text_size);
                builder.message = BonusDetailActivity.this.getString(R.string.kick_off);
                builder.show();

                DialogTextUtils.addSimpleConverter(EventBusHolder.getInstance());
            }

            @Override
            public void handleError(Call call, Exception e) {
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(ArrayResult data) {
                if (data.getResultSuccess()) {
                    // An empty page ends paging: the footer stops offering more and pageIndex
                    // keeps its value.
                    if (AppContext.isEmpty(data.getData())) {
                        // empty page returned
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // The counter grows before filtering, so a page whose entries are all
                        // dropped still counts as loaded. Example: page 3 returns 20 entries with
                        // no task name, pageIndex becomes 3 and nothing is appended.
                        pageIndex++;

                        // Sorting covers only this page; pages are appended as they arrive, so the
                        // order across pages follows the server's paging.
                        Collections.sort(data.getData(), new BonusDetail.ClaimTimeComparator());

                        // The same entries as on refresh are dropped: no task id or no task name.
                        Iterator<BonusDetail> iterator = ((List<BonusDetail>) data.getData()).iterator();
                        // Removal goes through the iterator so the list can change while it is
                        // being walked; a plain list remove would make the next iterator call
                        // throw ConcurrentModificationException.
                        while (iterator.hasNext()) {
                            BonusDetail detail = iterator.next();
                            if (detail.taskId <= 0L || IoUtil.isBlank(detail.taskName)) {
                                iterator.remove();
                            }
                        }
                        // Appends to the rows already shown; it does not replace them.
                        adapter.addAll(data.getData());
                        mRefreshLayout.finishLoadMore(true);
                    }
                } else {
                    // The server answered but reported a failure, so its result message is shown
                    // and the page number stays the same.
                    mRefreshLayout.finishLoadMore(false);

                    View layoutView = getContentView();
                    SnackBarBuilder builder = new SnackBarBuilder(layoutView);
                    builder.typeface = ResourcesCompat.getFont(BonusDetailActivity.this, R.font.roboto_regular);
                    builder.textSize = AppContext.getDimension(BonusDetailActivity.this, R.dimen.snack_bar_text_size);
                    builder.message = data.getResultMsg();
                    builder.show();
                }
            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public void onMessageOrdersRefresh(OrdersRefreshEvent event) {
        Map<String, Object> params = new HashMap<String, Object>();

        // The region code is always passed to setVersion, even when it is blank.
        final String countryCode = AppConfig.getRegionCode();

        // pageIndex is reset in onSuccess, not here, so load-more keeps its place when this
        // refresh fails.
        params.put(HeaderKeys.PAGE_INDEX, 1);
        params.put(HeaderKeys.PAGE_SIZE, 20);
        GetRequestBuilder builder = new GetRequestBuilder(this);
        builder.encrypt = true;
        builder.setQuery(AppConfig.getInstance().aboutPath);
        // Refresh is a GET with the page parameters in the params map, while load-more POSTs them
        // as a JSON body.
        builder.params.putAll(params);
        builder.setVersion(countryCode);

        builder.build().execute(new ArrayResultCallback<BonusDetail>(true, BonusDetail.class, true) {

            @Override
            public void onForceUpdate(ArrayResult data) {
                // On failure the list is redrawn unchanged and the header reports the refresh as
                // unsuccessful.
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onLoginRequired(ArrayResult data) {
                mRefreshLayout.finishRefresh(false);

                View layoutView = getContentView();
                SnackBarBuilder builder = new SnackBarBuilder(layoutView);
                builder.typeface = ResourcesCompat.getFont(BonusDetailActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimension(BonusDetailActivity.this, R.dimen.snack_bar_text_size);
                builder.message = BonusDetailActivity.this.getString(R.string.kick_off);
                builder.show();

                DialogTextUtils.addSimpleConverter(EventBusHolder.getInstance());
            }

            @Override
            public void handleError(Call call, Exception e) {
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(ArrayResult data) {
                if (data.getResultSuccess()) {
                    // Orders the first page with the same comparator that load-more uses.
                    Collections.sort(data.getData(), new BonusDetail.ClaimTimeComparator());

                    List<BonusDetail> details = data.getData();

                    // i moves on only when an entry is kept, because removing an entry shifts the
                    // later ones down into slot i. Example: for the list [A with no name, B
                    // valid], A is removed at i=0, B moves to index 0 and is kept, i becomes 1 and
                    // the loop stops.
                    int i = 0;

                    // drop entries without a task id or task name
                    while(i < details.size()) {
                        BonusDetail detail = details.get(i);
                        if (detail.taskId > 0L && !IoUtil.isBlank(detail.taskName)) {
                            ++i;
                        } else {
                            details.remove(detail);
                        }
                    }

                    // The page number is reset only here, after a successful response.
                    pageIndex = 1;
                    adapter.refresh(details);
                    adapter.notifyDataSetChanged();

                    // Load-more is turned off when the filtered list is empty, so the footer is
                    // not offered under an empty screen.
                    if (adapter.details.size() == 0) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }

                    mRefreshLayout.finishRefresh(true);
                    // Clears a no-more-data state left by an earlier load-more, so paging can
                    // start again from page 2.
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    // The rows already shown stay on screen and the server's result message is
                    // shown.
                    mRefreshLayout.finishRefresh(false);

                    View layoutView = getContentView();
                    SnackBarBuilder builder = new SnackBarBuilder(layoutView);
                    builder.typeface = ResourcesCompat.getFont(BonusDetailActivity.this, R.font.roboto_regular);
                    builder.textSize = AppContext.getDimension(BonusDetailActivity.this, R.dimen.snack_bar_text_size);
                    builder.message = data.getResultMsg();
                    builder.show();
                }

            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public void onMessageXBonusTotalDone(EventBonusTotalReward event) {
        // Runs on the main thread because it sets a TextView. If reward is null the header keeps
        // its value; otherwise totalReward is formatted to two decimals, the same way as the
        // initial zero.
        if (event.reward != null) {
            this.mTextViewTipValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatNumber(event.reward.totalReward.floatValue(), 2)));
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters from all three buses that onCreate registered on, so no events reach the
        // destroyed activity.
        super.onDestroy();

        this.eventBus.unregister(this);

        app.event.holder.EventBusHolder.getInstance().unregister(this);

        EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick(R.id.bt_tip_right)
    public void onTrade() {
        // With a blank region code the activity posts EventAppResumed and stays open; otherwise it
        // posts EventTokenUpdated and closes.
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            EventBusHolder.getInstance().post(new EventAppResumed());
        } else {
            EventBusHolder.getInstance().post(new EventTokenUpdated());
            this.finish();
        }
    }
}
