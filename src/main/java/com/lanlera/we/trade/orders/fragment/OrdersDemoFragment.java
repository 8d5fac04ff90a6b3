/*
 * A screen that lists the user's orders in pages of 20 and shows a balance tip with a deposit
 * button. Once the view exists, the fragment subscribes to three event buses. Pulls on the refresh
 * layout post OrdersRefreshEvent or OrdersMoreEvent to the fragment's own bus; its background
 * handlers send encrypted POST requests and feed the results into the adapter. page is shared by
 * both handlers: a refresh resets it to 1, and each non-empty load-more raises it by one. Balance
 * and country events update the tip text on the main thread, and onDestroyView undoes all three
 * registrations.
 */
package com.lanlera.we.trade.orders.fragment;

import app.core.trade.main.orders.OrdersStringDecoder;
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
import com.lanlera.we.trade.EventMessageX.entity.VUserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.orders.dto.OrderDTO;

import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.async.HeaderKeys;
import app.net.request.builder.PostRequestBuilder;
import app.http.callback.ObjectResultCallback;
import app.net.callback.ErrorReporter;
import app.theme.ThemeUtil;
import app.config.AppConfig;
import app.orders.adapter.OrdersAdapter;
import app.eventbus.event2.OrdersMoreEvent;
import app.eventbus.event2.OrdersRefreshEvent;
import app.util.IoUtil;
import app.dialog.text.DialogTextUtils;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventCountrySwitched;
import app.event.message.EventLoginDone;
import app.event.message.EventLogout;
import app.event.message.EventNotice;
import app.event.message.EventPlaceholder;
import app.event.message.EventVirtualBalanceUpdated;
import app.orders.events.OrdersSubscriberIndex;
import app.ui.fragment.LoadingFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import in.meta.trade.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersDemoFragment extends LoadingFragment {
    @BindView(R.id.bt_tip_right)
    public Button mButtonDeposit = null;
    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle = null;
    @BindView(R.id.tv_tip_value)
    public TextView mTextViewTipValue = null;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout = null;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView = null;

    /**
     * A bus private to this fragment, built with OrdersSubscriberIndex; it carries the refresh and
     * load-more requests posted from the refresh layout listener.
     */
    public EventBus eventBus;
    /**
     * Created in onViewCreated, so it is null before the view exists; onResume and onHiddenChanged
     * check for that.
     */
    public OrdersAdapter adapter = null;
    /**
     * The last page shown: 1 after a refresh, raised only when a load-more returns orders.
     */
    public int page = 1;

    public OrdersDemoFragment() {
        eventBus = EventBus.builder().addIndex(new OrdersSubscriberIndex()).build();
    }

    @OnClick(R.id.bt_tip_right)
    public void onDeposit() {
        // With no region code configured, the click posts EventAppResumed; otherwise it posts
        // EventNotice. Both go to the shared holder bus.
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            EventBusHolder.getInstance().post(new EventAppResumed());
        } else {
            EventBusHolder.getInstance().post(new EventNotice());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXVUserBalanceDone(EventVirtualBalanceUpdated s) {
        VUserBalance balance = s.balance;
        // A null balance leaves the current text unchanged.
        if (balance == null) {
            return;
        }
        // A null vTotalBalance throws on floatValue, and the text falls back to zero formatted
        // with two decimals.
        try {
            mTextViewTipValue.setText(AppContext.formatFloat(balance.vTotalBalance.floatValue(), 2));
        } catch (Exception ignore) {
            mTextViewTipValue.setText(AppContext.formatFloat(0f, 2));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXCountrySwitch(EventCountrySwitched data) {
        // A country switch resets the tip. The title gets the label for the current country code,
        // the value drops to zero until a new balance arrives, and the order list reloads.
        mTextViewTipTitle.setText(String.format(n().getString(R.string.md_balance_prfix), Country.getLabelByPhone(AppConfig.getCountryCode())));
        mTextViewTipValue.setText(AppContext.formatFloat(0f, 2));
        mRefreshLayout.autoRefresh();
        EventBusHolder.getInstance().post(new EventPlaceholder());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersRefresh(OrdersRefreshEvent data) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The value from getInviteCode is sent as the request language only when it is not blank.
        String language = AppConfig.getInviteCode();
        // Resets page before the body is built, so the request asks for page 1 with 20 rows and
        // later load-more requests count on from 1.
        page = 1;
        map.put(HeaderKeys.PAGE, page);
        map.put(HeaderKeys.PAGE_SIZE, 20);
        String bodyData = JSON.toJSONString(map);

        PostRequestBuilder builder = new PostRequestBuilder(n());
        builder.encrypt = true;
        builder.setQuery(AppConfig.getInstance().userName);
        if (!IoUtil.isBlank(language)) {
            builder.setLanguage(language);
        }
        builder.setJsonBody(bodyData);

        // Each callback below finishes the refresh, passing true only for a successful result.
        builder.build().execute(new ObjectResultCallback(true, OrderDTO.class, true) {
            @Override
            public void onLoginRequired(Object response) {
                // A login-required reply fails the refresh and leaves the list as it was.
                mRefreshLayout.finishRefresh(false);
                SnackBarBuilder snackBar = new SnackBarBuilder(OrdersDemoFragment.this.getView());
                snackBar.color = ThemeUtil.getThemeColor(OrdersDemoFragment.this.n());
                snackBar.textSize = AppContext.getDimenPixelSize(OrdersDemoFragment.this.n(),
                        R.dimen.snack_bar_text_size);
                snackBar.message = OrdersDemoFragment.this.F(R.string.kick_off);
                snackBar.show();
                DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
            }

            @Override
            public void onSuccess(Object response) {
                ObjectResult result = (ObjectResult) response;
                if (result.getResultSuccess()) {
                    // Replaces the whole list with page 1. Load-more is enabled only when the
                    // adapter then has rows, so an empty first page disables it.
                    adapter.replaceOrders(((OrderDTO) result.getData()).orders);
                    if (adapter.isEmpty())
                        mRefreshLayout.setEnableLoadMore(false);
                    else
                        mRefreshLayout.setEnableLoadMore(true);

                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.setEnableRefresh(true);
                } else {
                    // On a failed result, the server's message is shown and the old rows stay.
                    mRefreshLayout.finishRefresh(false);
                    SnackBarBuilder snackBar = new SnackBarBuilder(OrdersDemoFragment.this.getView());
                    snackBar.color = ThemeUtil.getThemeColor(OrdersDemoFragment.this.n());
                    snackBar.textSize = AppContext.getDimenPixelSize(OrdersDemoFragment.this.n(),
                            R.dimen.snack_bar_text_size);
                    snackBar.message = result.getResultMsg();
                    snackBar.show();
                }
            }

            @Override
            public void onForceUpdate(Object response) {
                // Force-update replies and transport errors keep the current rows, redraw them and
                // end the refresh as failed.
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void handleError(Call call, Exception ex) {
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersMore(OrdersMoreEvent data) {
        // Load-more asks for the page after the last one shown without changing page yet; for
        // example, with page 2 the body requests page 3.
        HashMap<String, Object> map = new HashMap<String, Object>();
        String language = AppConfig.getInviteCode();
        map.put(HeaderKeys.PAGE, page + 1);// next page
        map.put(HeaderKeys.PAGE_SIZE, 20);
        String bodyData = JSON.toJSONString(map);

        PostRequestBuilder builder = new PostRequestBuilder(n());
        builder.encrypt = true;
        builder.setQuery(AppConfig.getInstance().userName);
        if (!IoUtil.isBlank(language)) {
            builder.setLanguage(language);
        }
        builder.setJsonBody(bodyData);

        builder.build().execute(new ObjectResultCallback(true, OrderDTO.class, true) {

            @Override
            public void onLoginRequired(Object response) {
                mRefreshLayout.finishLoadMore(false);
                SnackBarBuilder snackBar = new SnackBarBuilder(OrdersDemoFragment.this.getView());
                snackBar.color = ThemeUtil.getThemeColor(OrdersDemoFragment.this.n());
                snackBar.textSize = AppContext.getDimenPixelSize(OrdersDemoFragment.this.n(),
                        R.dimen.snack_bar_text_size);
                snackBar.message = OrdersDemoFragment.this.F(R.string.kick_off);
                snackBar.show();
                DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
            }

            @Override
            public void onSuccess(Object response) {
                ObjectResult result = (ObjectResult) response;
                if (result.getResultSuccess()) {
                    // page advances only on a non-empty page, so an empty or failed reply leaves
                    // it unchanged. Example: with page 2, page 3 is requested; if 20 rows come
                    // back, page becomes 3, but if zero rows come back the list is marked as
                    // having no more data.
                    if (((OrderDTO) result.getData()).orders.size() > 0) {
                        page += 1;
                        adapter.appendOrders(((OrderDTO) result.getData()).orders);
                        mRefreshLayout.finishLoadMore(true);
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A failed result shows the server's message; the list and page stay as they
                    // were.
                    mRefreshLayout.finishLoadMore(false);
                    SnackBarBuilder snackBar = new SnackBarBuilder(OrdersDemoFragment.this.getView());
                    snackBar.color = ThemeUtil.getThemeColor(OrdersDemoFragment.this.n());
                    snackBar.textSize = AppContext.getDimenPixelSize(OrdersDemoFragment.this.n(),
                            R.dimen.snack_bar_text_size);
                    snackBar.message = result.getResultMsg();
                    snackBar.show();
                }
            }

            @Override
            public void onForceUpdate(Object response) {
                // Force-update replies and transport errors only end the load as failed; unlike
                // refresh, the adapter is not redrawn.
                mRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void handleError(Call call, Exception ex) {
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_orders_demo;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each of the three buses registered in onViewCreated is unregistered here, so a recreated
        // view can register again without duplicates.
        eventBus.unregister(this);
        app.eventbus.EventBusHolder.getEventBus().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        // The body runs only when the argument is false. A list with more than one row scrolls
        // back to the top; otherwise the refresh layout, if bound, starts a refresh.
        if (!isVisibleToUser) {
            if (adapter != null && 1 < adapter.getItemCount()) {
                mRecyclerView.scrollToPosition(0);
            } else if (mRefreshLayout != null) { // no view yet: onResume refreshes
                mRefreshLayout.autoRefresh();
            }
            EventBusHolder.getInstance().post(new EventPlaceholder());

            ErrorReporter.sendReport(AppContext.decode("636658"),
                OrdersStringDecoder.decode("636658736661"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The isRegistered guards keep a repeated onViewCreated from registering twice, which
        // EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!app.eventbus.EventBusHolder.getEventBus().isRegistered(this)) {
            app.eventbus.EventBusHolder.getEventBus().register(this);
        }
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        // Relies on the annotated views being bound before this runs; a null view here would
        // throw.
        mButtonDeposit.setText(R.string.deposit);
        mTextViewTipTitle.setText(String.format(n().getString(R.string.md_balance_prfix),
            Country.getLabelByPhone(AppConfig.getCountryCode())));
        // The cached balance may be null or lack a total; either case throws, and the tip falls
        // back to zero with two decimals.
        VUserBalance s = VUserBalance.mVUserBalance;
        try{
            mTextViewTipValue.setText(AppContext.formatFloat(s.vTotalBalance.floatValue(), 2));
        }catch (Exception ignore) {
            mTextViewTipValue.setText(AppContext.formatFloat(0f, 2));
        }

        // The adapter is recreated with each view, replacing any rows from an earlier view.
        adapter = new OrdersAdapter(n());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(n()));
        mRecyclerView.setAdapter(adapter);
        //setting animation
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Pulls go through the private bus, whose BACKGROUND handlers build and send the requests
        // off the main thread.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                eventBus.post(new OrdersRefreshEvent());
                EventBusHolder.getInstance().post(new EventPlaceholder());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                eventBus.post(new OrdersMoreEvent());
            }
        });

        EventBusHolder.getInstance().post(new EventPlaceholder());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes when no adapter exists yet or the list has no rows, so returning to an empty
        // screen reloads it.
        if (adapter == null || adapter.isEmpty()) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    static {
        OrdersStringDecoder.decode("638678798687587981835a86757b81798288");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLoginDone(EventLoginDone s) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXSignOut(EventLogout s) {
    }
}
