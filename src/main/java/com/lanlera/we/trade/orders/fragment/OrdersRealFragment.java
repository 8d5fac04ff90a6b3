/*
 * Shows the real-account orders list under a balance header with a deposit button. Pull-to-refresh
 * and load-more post OrdersRefreshEvent and OrdersMoreEvent to the fragment's own bus. The
 * BACKGROUND subscribers then send an encrypted POST with the page number and page size, and their
 * callbacks replace or append orders in the adapter and end the refresh layout's animation. Both
 * subscribers share the page field: a refresh resets it to 1 and each non-empty load-more advances
 * it. Sign-out, country-switch and balance events from the shared buses update the header, and the
 * first two also trigger a reload. Creating the view, refreshing and becoming visible each post
 * EventPaymentDone.
 */
package com.lanlera.we.trade.orders.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.orders.dto.OrderDTO;

import app.config.AppConfig;
import app.common.AppContext;
import app.dialog.text.DialogTextUtils;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventBalanceUpdated;
import app.event.message.EventCountrySwitched;
import app.event.message.EventLoginDone;
import app.event.message.EventLogout;
import app.event.message.EventNotice;
import app.event.message.EventPaymentDone;
import app.async.HeaderKeys;
import app.net.callback.ErrorReporter;
import app.net.request.builder.PostRequestBuilder;
import app.http.callback.ObjectResultCallback;
import app.orders.OrdersStrings;
import app.orders.events.OrdersSubscriberIndex;
import app.orders.adapter.OrdersAdapter;
import app.eventbus.event2.OrdersMoreEvent;
import app.eventbus.event2.OrdersRefreshEvent;
import app.theme.ThemeUtil;
import app.ui.fragment.LoadingFragment;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.util.IoUtil;

import okhttp3.Call;

import in.meta.trade.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersRealFragment extends LoadingFragment {

    /**
     * A per-instance bus that carries the paging events from the refresh listener to this
     * fragment's two BACKGROUND subscribers.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new OrdersSubscriberIndex()).build();

    /**
     * Created in onViewCreated and null before then, which is why onResume checks it for null.
     */
    public OrdersAdapter adapter = null;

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
     * The last page loaded into the adapter, counted from 1. Example: after a refresh it is 1; the
     * next load-more asks for page 2 and sets it to 2 only if that page contained orders.
     */
    public int page = 1;

    static {
        OrdersStrings.get("638678798687667975805a86757b81798288");
    }

    @OnClick(R.id.bt_tip_right)
    public void onDeposit() {
        // With no region code configured, it posts EventAppResumed on the shared bus and sends a
        // report; otherwise it posts EventNotice.
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            EventBusHolder.getInstance().post(new EventAppResumed());
            ErrorReporter.sendReport(OrdersStrings.get("636658"), OrdersStrings.get("605b5d"));
        } else {
            EventBusHolder.getInstance().post(new EventNotice());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_orders_real;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the private bus and both shared buses, matching the three guarded
        // registrations in onViewCreated.
        eventBus.unregister(this);

        app.eventbus.EventBusHolder.getEventBus().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs only when the flag is false. A populated list is scrolled to the top instead
        // of reloaded; an empty or missing adapter triggers a refresh, left to onResume while there
        // is no view yet.
        if (!hidden) {
            if (null != adapter && !adapter.isEmpty()) {
                mRecyclerView.scrollToPosition(0);
            } else if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh();
            }
            // Posted every time the fragment becomes visible, whether it scrolled to the top or
            // reloaded.
            EventBusHolder.getInstance().post(new EventPaymentDone());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload when there is nothing to show yet
        if (adapter == null || adapter.isEmpty()) {
            // The adapter is created in onViewCreated, so here it is normally non-null; a list
            // left empty, for example by a failed load, is retried on every resume.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The isRegistered guards stop a repeated onViewCreated from registering this subscriber
        // twice, which EventBus rejects.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!app.eventbus.EventBusHolder.getEventBus().isRegistered(this)) {
            app.eventbus.EventBusHolder.getEventBus().register(this);
        }
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        mButtonInvite.setText(R.string.deposit);
        // Fills the title pattern with the label Country returns for the stored country code.
        mTextViewTipTitle.setText(String.format(n().getString(R.string.mr_balance_prfix), Country.getLabelByPhone(AppConfig.getCountryCode())));
        UserBalance balance = UserBalance.mUserBalance;
        // The catch also covers the case where UserBalance.mUserBalance is null, and then shows 0
        // formatted to two decimals.
        try {
            mTextViewTipValue.setText(AppContext.formatDecimal(balance.totalBalance, 2));
        } catch (Exception ex) {
            mTextViewTipValue.setText(AppContext.formatDecimal(0f, 2));
        }



        // A new adapter is made for each view, so a recreated view starts empty and onResume
        // reloads it.
        adapter = new OrdersAdapter(n());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(n()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());



        // Refresh and load-more are forwarded as events instead of being handled here; a post from
        // the main thread is delivered to the BACKGROUND subscribers on a background thread, where
        // the request is built.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                eventBus.post(new OrdersRefreshEvent());
                // A refresh also posts EventPaymentDone on the shared bus, as the end of
                // onViewCreated does.
                EventBusHolder.getInstance().post(new EventPaymentDone());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                eventBus.post(new OrdersMoreEvent());
            }
        });

        EventBusHolder.getInstance().post(new EventPaymentDone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLoginDone(EventLoginDone event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXSignOut(EventLogout event) {
        mTextViewTipValue.setText(AppContext.formatDecimal(0f, 2));
        // Clears the adapter's list in place and notifies it, so the previous account's orders
        // disappear before autoRefresh loads them again.
        adapter.orders.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXCountrySwitch(EventCountrySwitched event) {
        // Re-titles the header for the new country code and shows 0 until
        // onMessageXUserBalanceDone sets a new value, then reloads the orders.
        mTextViewTipTitle.setText(String.format(requireContext().getString(R.string.mr_balance_prfix), Country.getLabelByPhone(AppConfig.getCountryCode())));
        mTextViewTipValue.setText(AppContext.formatDecimal(0f, 2));
        mRefreshLayout.autoRefresh();

        EventBusHolder.getInstance().post(new EventPaymentDone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXUserBalanceDone(EventBalanceUpdated event) {
        UserBalance balance = event.balance;
        // A null balance leaves the shown value as it is; if formatting fails, 0 is shown instead.
        if (balance == null) {
            return;
        }
        try {
            mTextViewTipValue.setText(AppContext.formatDecimal(balance.totalBalance, 2));
        } catch (Exception ex) {
            mTextViewTipValue.setText(AppContext.formatDecimal(0f, 2));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersMore(OrdersMoreEvent event) {
        Map<String, Object> values = new HashMap<String, Object>();
        String cc = AppConfig.getRegionCode();

        // Asks for the page after the last one loaded; page itself changes only when that request
        // returns orders.
        values.put(HeaderKeys.PAGE, page + 1);
        // Both requests use 20 orders per page.
        values.put(HeaderKeys.PAGE_SIZE, 20);

        String valueJson = JSON.toJSONString(values);
        PostRequestBuilder builder = new PostRequestBuilder(n());
        builder.encrypt = true;
        builder.setQuery(AppConfig.getInstance().sessionToken);
        // The region code goes to setVersion only when one is configured; with a blank code the
        // request is sent without it.
        if (!IoUtil.isBlank(cc)) {
            builder.setVersion(cc);
        }
        builder.setJsonBody(valueJson);

        builder.build().enqueue(new ObjectResultCallback<OrderDTO>(true, OrderDTO.class, true) {
            @Override
            public void handleError(Call call, Exception ex) {
                // Every load-more failure path ends the loading animation with
                // finishLoadMore(false), so the user can pull again.
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onLoginRequired(ObjectResult<OrderDTO> objectResult) {
                mRefreshLayout.finishLoadMore(false);
                View rootVw = OrdersRealFragment.this.getView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(rootVw);
                snackBarBuilder.backgroundColor = ThemeUtil.getThemeColor(n());
                snackBarBuilder.textSize = AppContext.getDimension(n(), R.dimen.snack_bar_text_size);
                snackBarBuilder.message = F(R.string.kick_off);
                snackBarBuilder.show();

                DialogTextUtils.addSimpleConverter(EventBusHolder.getInstance());
            }

            @Override
            public void onForceUpdate(ObjectResult<OrderDTO> objectResult) {
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(ObjectResult<OrderDTO> objectResult) {
                if (objectResult.getResultSuccess()) {
                    // A non-empty page advances page and appends its orders; an empty one marks
                    // that there is no more data and leaves page unchanged. Example: with page 1,
                    // a reply of 20 orders makes it 2, while a reply of 0 orders keeps it at 1.
                    if (objectResult.getData().orders.size() > 0) {
                        page++;
                        adapter.appendOrders(objectResult.getData().orders);
                        mRefreshLayout.finishLoadMore(true);
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A reply flagged as unsuccessful ends the animation and shows the server's
                    // message in a snackbar over this fragment's view.
                    mRefreshLayout.finishLoadMore(false);

                    View rootVw = OrdersRealFragment.this.getView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(rootVw);
                    snackBarBuilder.backgroundColor = ThemeUtil.getThemeColor(n());
                    snackBarBuilder.textSize = AppContext.getDimension(n(), R.dimen.snack_bar_text_size);
                    snackBarBuilder.message = objectResult.getResultMsg();
                    snackBarBuilder.show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersRefresh(OrdersRefreshEvent event) {
        Map<String, Object> values = new HashMap<String, Object>();
        String cc = AppConfig.getRegionCode();

        // Reset before the request completes, so the next load-more asks for page 2 even if this
        // refresh fails.
        page = 1;
        values.put(HeaderKeys.PAGE, 1);
        values.put(HeaderKeys.PAGE_SIZE, 20);

        String valueJson = JSON.toJSONString(values);
        PostRequestBuilder builder = new PostRequestBuilder(n());
        builder.encrypt = true;
        builder.setQuery(AppConfig.getInstance().sessionToken);
        if (!IoUtil.isBlank(cc)) {
            builder.setVersion(cc);
        }
        builder.setJsonBody(valueJson);

        builder.build().enqueue(new ObjectResultCallback<OrderDTO>(true, OrderDTO.class, true) {
            @Override
            public void handleError(Call call, Exception ex) {
                // On a network error the adapter is redrawn with the orders it already holds, and
                // the refresh is ended as failed.
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onLoginRequired(ObjectResult<OrderDTO> objectResult) {
                mRefreshLayout.finishRefresh(false);
                View rootVw = OrdersRealFragment.this.getView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(rootVw);
                snackBarBuilder.backgroundColor = ThemeUtil.getThemeColor(n());
                snackBarBuilder.textSize = AppContext.getDimension(n(), R.dimen.snack_bar_text_size);
                snackBarBuilder.message = F(R.string.kick_off);
                snackBarBuilder.show();

                DialogTextUtils.addSimpleConverter(EventBusHolder.getInstance());
            }

            @Override
            public void onForceUpdate(ObjectResult<OrderDTO> objectResult) {
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(ObjectResult<OrderDTO> objectResult) {
                if (objectResult.getResultSuccess()) {
                    // replaceOrders swaps in the first page; load-more is turned off while the
                    // list is empty and turned back on as soon as it holds orders.
                    adapter.replaceOrders(objectResult.getData().orders);
                    if (adapter.isEmpty()) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.setEnableRefresh(true);
                } else {
                    // As with load-more, an unsuccessful reply ends the refresh as failed and
                    // shows the server's message.
                    mRefreshLayout.finishRefresh(false);

                    View rootVw = OrdersRealFragment.this.getView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(rootVw);
                    snackBarBuilder.backgroundColor = ThemeUtil.getThemeColor(n());
                    snackBarBuilder.textSize = AppContext.getDimension(n(), R.dimen.snack_bar_text_size);
                    snackBarBuilder.message = objectResult.getResultMsg();
                    snackBarBuilder.show();
                }
            }
        });
    }

}
