package com.lanlera.we.trade.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.country.Country;

import app.config.AppConfig;
import app.event.message.EventBalanceUpdated;
import app.event.message.EventPaymentDone;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.AppContext;
import app.eventbus.event.SessionEvent;
import app.eventbus.event.StateEvent;
import app.eventbus.holder.EventBusHolder;
import app.message.adapter.WithdrawDetailAdapter;
import app.subscriber.EventSubscriberIndex;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Withdrawal history (WithdrawDetailAdapter) under the balance header, which follows EventBalanceUpdated.
 */
public class WithdrawDetailsActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.bt_tip_right)
    public Button mButtonTipRight = null;
    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle = null;
    @BindView(R.id.tv_tip_value)
    public TextView mTextViewTipValue = null;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout = null;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView = null;

    public WithdrawDetailAdapter adapter = null;

    /**
     * Set back to 1 on every refresh.
     */
    public int pageIndex = 1;

    /**
     * Built per activity, so the SessionEvent and StateEvent posted on it reach only this
     * instance.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.withdraw_details_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        // EventBus throws when a subscriber that is already registered registers again, hence each
        // check. The activity joins all three buses, so a SessionEvent or StateEvent posted on any
        // of them runs the handlers below.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }

        mTextViewTipTitle.setText(String.format(getString(R.string.mr_balance_prfix),
            Country.getLabelByPhone(AppConfig.getCountryCode())));
        mButtonTipRight.setText(R.string.withdraw);
        // The static balance can still be null before the first EventBalanceUpdated; zero is shown
        // then.
        UserBalance balance = UserBalance.mUserBalance;
        mTextViewTipValue.setText(AppContext.formatDecimal(balance != null ? balance.totalBalance : 0f, 2));

        adapter = new WithdrawDetailAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Both callbacks also post EventPaymentDone on the global bus besides their own event.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                eventBus.post(new StateEvent());
                app.event.base.EventBusHolder.getInstance().post(new EventPaymentDone());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                eventBus.post(new SessionEvent());
                app.event.base.EventBusHolder.getInstance().post(new EventPaymentDone());
            }
        });
        // Load more is off, so only a pull or the autoRefresh below starts a refresh. autoRefresh
        // runs onRefresh, which posts the first SessionEvent.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
        app.event.base.EventBusHolder.getInstance().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    /**
     * The withdraw button leads back to WithdrawActivity, which opened this screen.
     */
    @OnClick(R.id.bt_tip_right)
    public void onWithdraw() {
        finish();
    }

    /**
     * No endpoint is named for this list, so no request is made: the refresh ends as failed and
     * the list stays empty.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageOrdersRefresh(SessionEvent event) {
        // This runs on a background thread: BACKGROUND delivery leaves the main thread when the
        // post came from it, as onRefresh's does.
        pageIndex = 1;
        // The adapter and the layout are touched only through runOnUiThread, because this handler
        // is not on the main thread.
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
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXUserBalanceDone(EventBalanceUpdated event) {
        UserBalance balance = event.balance;
        // A null balance leaves the last shown value in place.
        if (balance == null) {
            return;
        }
        mTextViewTipValue.setText(AppContext.formatDecimal(balance.totalBalance, 2));
    }
}
