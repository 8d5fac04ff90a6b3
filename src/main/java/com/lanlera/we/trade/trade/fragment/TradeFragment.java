package com.lanlera.we.trade.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import app.util.IoUtil;
import app.config.AppConfig;
import app.core.trade.base.event.bus.EventBusHolder;
import app.event.message.EventDeviceInfo;
import app.event.message.EventLoginDone;
import app.event.message.EventLogout;
import app.trade.StringLookup;
import app.trade.TradeSubscriberIndex;
import app.core.trade.base.util.event.bus.TradeEventBusHolder;
import app.ui.fragment.LoadingFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlera.uikit.view.ActionBarSegment;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易fragment
 */
public class TradeFragment extends LoadingFragment {

    static {
        // the decoded value is not used
        StringLookup.decode("6e8c7b7e7f608c7b81877f888e");
    }

    @BindView(R.id.action_bar)
    public ActionBarSegment mActionBarSegment = null;
    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    /**
     * A per-instance EventBus built from an EventBusBuilder given TradeSubscriberIndex, separate
     * from the two shared buses joined below.
     */
    public final EventBus eventBus = new EventBus(new EventBusBuilder().a(new TradeSubscriberIndex()));

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_trade;
    }

    @Override
    public void i0() {
        f1 = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment joins three buses: its own, the trade bus and the app bus; U passes this to
        // the same three.
        if (!eventBus.e(this)) {
            eventBus.k(this);
        }
        if (!TradeEventBusHolder.getEventBus().e(this)){
            TradeEventBusHolder.getEventBus().k(this);
        }
        if (!EventBusHolder.getInstance().e(this)) {
            EventBusHolder.getInstance().k(this);
        }
        //header left & right button preset

        mImageViewBack.setVisibility(View.GONE);
        mImageViewMenu.setVisibility(View.GONE);

        // Titles come from market_real and market_demo; in the listener below, index 1 is real and
        // index 2 is demo.
        mActionBarSegment.setTexts(F(R.string.market_real), F(R.string.market_demo));
        mActionBarSegment.selectedColor = B().getColor(R.color.green_color);
        mActionBarSegment.normalColor = B().getColor(R.color.black60);
        mActionBarSegment.setSegmentListener(new ActionBarSegment.SegmentListener() {
            @Override
            public void onSegmentChanged(ActionBarSegment segmentBar, int segmentIndex) {
                BackStackRecord trans;
                Fragment toFragment = null;
                int newId = 0;

                // Index 1 shows TradeRealFragment and index 2 shows TradeDemoFragment; any other
                // index returns without a transaction. The lookup uses the id string as a tag, so
                // an existing instance is reused rather than created again.
                if (segmentIndex == 1) {
                    trans = new BackStackRecord(TradeFragment.this.m());
                    toFragment = TradeFragment.this.m().I(String.valueOf(R.id.fragment_trade_real));
                    if (toFragment == null) {
                        toFragment = new TradeRealFragment();
                    }

                    if (!toFragment.G()) {
                        trans.doAddOp(R.id.trade_content, toFragment,
                                String.valueOf(R.id.fragment_trade_real), 1);
                    }

                    // selectedFragmentId is static, so the previously shown fragment is found by
                    // its tag; its initial value -1 is not one of the tags added here.
                    Fragment fromFragment = TradeFragment.this.m().I(String.valueOf(selectedFragmentId));
                    if (fromFragment != null) {
                        trans.n(fromFragment);
                    }
                    newId = R.id.fragment_trade_real;
                } else if (segmentIndex == 2) {
                    trans = new BackStackRecord(TradeFragment.this.m());
                    toFragment = TradeFragment.this.m().I(String.valueOf(R.id.fragment_trade_demo));
                    if (toFragment == null) {
                        toFragment = new TradeDemoFragment();
                    }

                    if (!toFragment.G()) {
                        trans.doAddOp(R.id.trade_content, toFragment,
                                String.valueOf(R.id.fragment_trade_demo), 1);
                    }

                    Fragment fromFragment = TradeFragment.this.m().I(String.valueOf(selectedFragmentId));
                    if (fromFragment != null) {
                        trans.n(fromFragment);
                    }
                    newId = R.id.fragment_trade_demo;
                } else {
                    return;
                }

                // selectedFragmentId changes only after this transaction and only for index 1 or
                // 2.
                trans.r(toFragment);
                trans.i();
                selectedFragmentId = newId;
            }
        });
        // A blank region code opens the demo segment; any other value opens the real one.
        int segment = IoUtil.isBlank(AppConfig.getRegionCode()) ? 2 : 1;
        mActionBarSegment.setSegment(segment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLoginDone(EventLoginDone e) {
        // Exceptions from setSegment are swallowed, for example when mActionBarSegment is null
        // after unbinding.
        try {
            mActionBarSegment.setSegment(2);
        } catch (Exception e2) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLogout(EventLogout e) {
    }

    @Override
    public void U() {
        super.U();
        eventBus.m(this);
        TradeEventBusHolder.getEventBus().m(this);
        EventBusHolder.getInstance().m(this);
    }

    @OnClick(R.id.iv_right)
    public void onHelp() {
        EventBusHolder.getInstance().f(new EventDeviceInfo(EventDeviceInfo.keyModel));
    }

    /**
     * Static, so every TradeFragment instance in the process shares this id.
     */
    public static int selectedFragmentId = -1;
    public static int defaultSegment = 0;
}
