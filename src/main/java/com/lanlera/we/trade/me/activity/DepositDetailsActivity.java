/*
 * Shows the user's deposit history as a paged list with pull-to-refresh and load-more, and a
 * header with the current balance. Pull and load gestures do not fetch data themselves: they post
 * a SessionEvent or StateEvent on a private event bus, and the matching background subscriber
 * builds the GET request and handles its callback. The refresh path resets pageIndex and replaces
 * the list; the load-more path asks for pageIndex + 1 and advances pageIndex only when a non-empty
 * page arrives. Balance changes arrive separately as EventBalanceUpdated on the main thread and
 * rewrite only the header value.
 */
package com.lanlera.we.trade.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.fastjson.JSON;
import com.lanlera.foundation.http.result.ArrayResult;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.entity.DepositDetail;

import app.async.HeaderKeys;
import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.config.AppConfig;
import app.dialog.text.DialogTextUtils;
import app.event.message.EventBalanceUpdated;
import app.event.message.EventPaymentDone;
import app.eventbus.event.SessionEvent;
import app.eventbus.event.StateEvent;
import app.eventbus.holder.EventBusHolder;
import app.http.callback.ArrayResultCallback;
import app.message.adapter.DepositDetailsAdapter;
import app.net.request.builder.GetRequestBuilder;
import app.subscriber.EventSubscriberIndex;
import app.subscriber.StringDecoder;
import app.util.IoUtil;

import androidx.core.content.res.ResourcesCompat;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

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

public class DepositDetailsActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.bt_tip_right)
    public Button mButtonInvite = null;
    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle = null;
    @BindView(R.id.tv_tip_value)
    public TextView mTextViewTipValue = null;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout = null;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView = null;

    /**
     * Holds the rows on screen; the refresh handler replaces its details list and the load-more
     * handler appends to it.
     */
    public DepositDetailsAdapter depositAdapter = null;

    /**
     * Last page successfully loaded, starting at 1; the refresh handler resets it and the
     * load-more handler derives the next page number from it.
     */
    public int pageIndex = 1;

    /**
     * Private bus built with the generated subscriber index, used only to route this screen's
     * refresh and load-more gestures to its own handlers.
     */
    public EventBus eventBus;

    static {
        // Runs once when the class is loaded; the returned value is discarded.
        StringDecoder.decode("597a8584887e89597a89767e81885678897e8b7e898e");
    }

    public DepositDetailsActivity() {
        // Built in the constructor so the bus exists before onCreate registers this activity on
        // it.
        eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deposit_details);
        // Binding must come before any of the view fields below are used, since they are null
        // until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.account_my);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        // Each bus throws if the same subscriber is registered twice, so every registration is
        // guarded by isRegistered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }

        mTextViewTitle.setText(getString(R.string.deposit_details_title));
        // The country label is looked up from the configured country code and inserted into the
        // balance caption.
        mTextViewTipTitle.setText(String.format(getString(R.string.mr_balance_prfix),
            Country.getLabelByPhone(AppConfig.getCountryCode())));
        mButtonInvite.setText(R.string.deposit);

        UserBalance balance = UserBalance.mUserBalance;
        // The shared balance may not be loaded yet; in that case the header shows zero with two
        // decimals until an EventBalanceUpdated arrives.
        if (balance != null) {
            mTextViewTipValue.setText(AppContext.formatAmount(balance.totalBalance, 2));
        } else {
            mTextViewTipValue.setText(AppContext.formatAmount(0f, 2));
        }

        depositAdapter = new DepositDetailsAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(depositAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                eventBus.post(new StateEvent());
                app.event.base.EventBusHolder.getInstance().post(new EventPaymentDone());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                eventBus.post(new SessionEvent());
                app.event.base.EventBusHolder.getInstance().post(new EventPaymentDone());
            }
        });
        mRefreshLayout.setNoMoreData(false);
        // Triggers onRefresh, so the first page is fetched through the same path as a manual pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from all three buses that onCreate registered on, so no further events reach
        // the destroyed activity.
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
        app.event.base.EventBusHolder.getInstance().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.bt_tip_right)
    public void onDeposit() {
        // Closes the screen in the same way as the back arrow.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersRefresh(SessionEvent event) {

        final Map<String, Object> params = new HashMap<>();
        String clientVer =  AppConfig.getRegionCode();
        // Reset before the request, so a later load-more asks for page 2 even if this refresh
        // fails.
        pageIndex = 1;
        params.put(HeaderKeys.PAGE, 1);
        params.put(HeaderKeys.PAGE_SIZE, 20);

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        // Every request from this screen is encrypted, uses the currency code as its query and the
        // region code as its version.
        requestBuilder.encrypt = true;
        requestBuilder.setQuery(AppConfig.getInstance().currencyCode);
        requestBuilder.params.putAll(params);
        requestBuilder.setVersion(clientVer);
        requestBuilder.build().execute(new ArrayResultCallback(true,
            DepositDetail.class, true) {
            @Override
            public void onForceUpdate(Object result) {

                ArrayResult repo = (ArrayResult) result;

                depositAdapter.notifyDataSetChanged();

                // Only ends the refresh animation as failed; the rows already shown are left as
                // they are.
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void handleError(Call call, Exception e) {

                depositAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(Object result) {

                ArrayResult repo = (ArrayResult) result;

                if (repo.getResultSuccess()) {
                    // Rows are ordered with CreateTimeComparator, then any row whose orderId is
                    // empty is dropped; for example 20 returned rows with 3 lacking an orderId
                    // leave 17.
                    Collections.sort(repo.getData(), new DepositDetail.CreateTimeComparator());
                    List data = repo.getData();
                    Iterator<DepositDetail> iterator = ((List<DepositDetail>) data).iterator();
                    while (iterator.hasNext()) {
                        DepositDetail detail = iterator.next();
                        if (!IoUtil.isEmpty(detail.orderId)) {
                            continue;
                        }
                        iterator.remove();
                    }
                    // The adapter list is replaced only when at least one row survives the filter,
                    // so an empty result keeps the previous rows on screen.
                    if (data.size() > 0) {
                        depositAdapter.details.clear();
                        depositAdapter.details.addAll(data);
                    }
                    depositAdapter.notifyDataSetChanged();
                    // Load-more stays disabled while the list is empty, so paging can start only
                    // after a refresh has shown at least one row.
                    if (depositAdapter.details.size() == 0) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                    mRefreshLayout.finishRefresh(true);
                    // Clears a previous no-more-data state so paging can resume after a refresh.
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    mRefreshLayout.finishRefresh(false);

                    // On a failed result the server's message is shown in a snackbar with the app
                    // font and text size.
                    View snackBarView = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(snackBarView);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(DepositDetailsActivity.this,
                        R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(DepositDetailsActivity.this,
                        R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = repo.getResultMsg();
                    snackBarBuilder.show();
                }
            }

            @Override
            public void onLoginRequired(Object result) {

                ArrayResult repo = (ArrayResult) result;

                mRefreshLayout.finishRefresh(false);

                View snackBarView = getContentView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(snackBarView);
                snackBarBuilder.typeface = ResourcesCompat.getFont(DepositDetailsActivity.this,
                    R.font.roboto_regular);
                snackBarBuilder.textSize = AppContext.getDimension(DepositDetailsActivity.this,
                    R.dimen.snack_bar_text_size);
                // A login-required response shows the kick-off message and posts a sync-started
                // event on the shared bus.
                snackBarBuilder.text = getString(R.string.kick_off);
                snackBarBuilder.show();

                DialogTextUtils.postSyncStarted(app.event.base.EventBusHolder.getInstance());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersMore(StateEvent event) {
        final Map<String, Object> params = new HashMap<>();

        String clientVer = AppConfig.getRegionCode();
        // Asks for pageIndex + 1; for example after a refresh (pageIndex 1) this requests page 2.
        params.put(HeaderKeys.PAGE, pageIndex + 1);
        params.put(HeaderKeys.PAGE_SIZE, 20);
        JSON.toJSONString(params);

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.encrypt = true;
        requestBuilder.setQuery(AppConfig.getInstance().currencyCode);
        requestBuilder.params.putAll(params);
        requestBuilder.setVersion(clientVer);
        requestBuilder.build().execute(new ArrayResultCallback(true,
            DepositDetail.class, true) {
            @Override
            public void onForceUpdate(Object result) {

                ArrayResult repo = (ArrayResult) result;

                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onLoginRequired(Object result) {

                ArrayResult repo = (ArrayResult) result;

                mRefreshLayout.finishLoadMore(false);

                View snackBarView = getContentView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(snackBarView);
                snackBarBuilder.typeface = ResourcesCompat.getFont(DepositDetailsActivity.this,
                    R.font.roboto_regular);
                snackBarBuilder.textSize = AppContext.getDimension(DepositDetailsActivity.this,
                    R.dimen.snack_bar_text_size);
                snackBarBuilder.text = getString(R.string.kick_off);
                snackBarBuilder.show();

                DialogTextUtils.postSyncStarted(app.event.base.EventBusHolder.getInstance());
            }

            @Override
            public void onSuccess(Object result) {

                ArrayResult repo = (ArrayResult) result;

                if (repo.getResultSuccess()) {
                    // An empty page marks the end of the data and leaves pageIndex unchanged.
                    if (AppContext.isEmpty(repo.getData())) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Sorting covers only the rows of this page, which are appended after the
                        // rows already shown; unlike refresh, no rows are filtered by orderId.
                        Collections.sort(repo.getData(), new DepositDetail.CreateTimeComparator());

                        // Advanced only on a non-empty success, so a failed or empty load requests
                        // the same page again next time.
                        pageIndex += 1;
                        List data = repo.getData();
                        if (data.size() > 0) {
                            depositAdapter.details.addAll(data);
                            depositAdapter.notifyDataSetChanged();
                        }
                        mRefreshLayout.finishLoadMore(true);
                    }

                } else {
                    // A failed result keeps pageIndex and shows the server message in a snackbar.
                    mRefreshLayout.finishLoadMore(false);

                    View snackBarView = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(snackBarView);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(DepositDetailsActivity.this,
                        R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(DepositDetailsActivity.this,
                        R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = repo.getResultMsg();
                    snackBarBuilder.show();
                }
            }

            @Override
            public void handleError(Call call, Exception e) {

                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXUserBalanceDone(EventBalanceUpdated event) {

        UserBalance balance = event.balance;
        // Events without a balance are ignored, keeping the current header value.
        if (balance == null) {
            return;
        }

        // Any exception while formatting is swallowed, so the header keeps its previous text.
        try {
            mTextViewTipValue.setText(AppContext.formatAmount(balance.totalBalance, 2));
        } catch (Exception ex) {
        }
    }
}
