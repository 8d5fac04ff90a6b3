/*
 * Hosts the trade screen's segment control and swaps between a real-trading and a demo child
 * fragment inside R.id.trade_content. onViewCreated registers the fragment on three event buses,
 * sets up the segment listener and picks the starting segment from the region code. onDestroyView
 * unregisters from the same buses, so registration follows the view's lifetime. The shown child is
 * tracked in the static selectedFragmentId, whose string form is also that child's fragment tag. A
 * login-done event selects segment 2.
 */
package com.lanlera.we.trade.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.util.IoUtil;
import app.config.AppConfig;
import app.event.base.EventBusHolder;
import app.event.message.EventDeviceInfo;
import app.event.message.EventLoginDone;
import app.event.message.EventLogout;
import app.trade.StringLookup;
import app.trade.TradeSubscriberIndex;
import app.ui.fragment.LoadingFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlera.uikit.view.ActionBarSegment;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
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
     * Built per instance with TradeSubscriberIndex for subscriber lookup, unlike the two buses
     * taken from static holders below.
     */
    public final EventBus eventBus = EventBus.builder().addIndex(new TradeSubscriberIndex()).build();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_trade;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // greenrobot EventBus throws if a subscriber registers twice, and a fragment's view can be
        // created again while the fragment lives, so each bus is checked first.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!app.trade.eventbus.EventBusHolder.getEventBus().isRegistered(this)){
            app.trade.eventbus.EventBusHolder.getEventBus().register(this);
        }
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
        //header left & right button preset

        mImageViewBack.setVisibility(View.GONE);
        mImageViewMenu.setVisibility(View.GONE);

        // Segment 1 shows the market_real text and segment 2 the market_demo text; the listener
        // below relies on that 1 and 2 numbering.
        mActionBarSegment.setTexts(F(R.string.market_real), F(R.string.market_demo));
        mActionBarSegment.selectedTextColor = getResources().getColor(R.color.green_color);
        mActionBarSegment.unselectedTextColor = getResources().getColor(R.color.black60);
        mActionBarSegment.setSegmentListener(new ActionBarSegment.SegmentListener() {
            @Override
            public void onSegmentChanged(ActionBarSegment segmentBar, int segmentIndex) {
                FragmentTransaction trans;
                Fragment toFragment = null;
                int newId = 0;

                // Index 1 shows the real fragment and 2 the demo one; any other index returns
                // before a transaction starts, leaving selectedFragmentId unchanged.
                if (segmentIndex == 1) {
                    trans = TradeFragment.this.getChildFragmentManager().beginTransaction();
                    // Tags are the string form of the fragment id, so a child already in the child
                    // manager is reused rather than created again.
                    toFragment = TradeFragment.this.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.fragment_trade_real));
                    if (toFragment == null) {
                        toFragment = new TradeRealFragment();
                    }

                    if (!toFragment.isAdded()) {
                        trans.add(R.id.trade_content, toFragment,
                                String.valueOf(R.id.fragment_trade_real));
                    }

                    // The previous child is found by the same tag scheme; on the first switch
                    // selectedFragmentId is -1, the tag "-1" matches nothing, and only the add and
                    // show run.
                    Fragment fromFragment = TradeFragment.this.getChildFragmentManager().findFragmentByTag(String.valueOf(selectedFragmentId));
                    if (fromFragment != null) {
                        trans.hide(fromFragment);
                    }
                    newId = R.id.fragment_trade_real;
                } else if (segmentIndex == 2) {
                    trans = TradeFragment.this.getChildFragmentManager().beginTransaction();
                    toFragment = TradeFragment.this.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.fragment_trade_demo));
                    if (toFragment == null) {
                        toFragment = new TradeDemoFragment();
                    }

                    if (!toFragment.isAdded()) {
                        trans.add(R.id.trade_content, toFragment,
                                String.valueOf(R.id.fragment_trade_demo));
                    }

                    Fragment fromFragment = TradeFragment.this.getChildFragmentManager().findFragmentByTag(String.valueOf(selectedFragmentId));
                    if (fromFragment != null) {
                        trans.hide(fromFragment);
                    }
                    newId = R.id.fragment_trade_demo;
                } else {
                    return;
                }

                // Show also applies to a reused child that an earlier switch hid; commit schedules
                // the transaction rather than running it at once, while selectedFragmentId changes
                // immediately.
                trans.show(toFragment);
                trans.commit();
                selectedFragmentId = newId;
            }
        });
        // A blank region code starts on segment 2, the demo one; any non-blank code starts on
        // segment 1, the real one.
        int segment = IoUtil.isBlank(AppConfig.getRegionCode()) ? 2 : 1;
        mActionBarSegment.setSegment(segment);
    }

    /**
     * Runs on the main thread because it touches a view; any exception, for instance when
     * mActionBarSegment is null, is swallowed so a late event cannot crash the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLoginDone(EventLoginDone e) {
        try {
            mActionBarSegment.setSegment(2);
        } catch (Exception e2) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLogout(EventLogout e) {
    }

    /**
     * Leaves all three buses joined in onViewCreated, so the fragment receives none of their
     * events until its view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
        app.trade.eventbus.EventBusHolder.getEventBus().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    /**
     * Posts a device-model info request on the bus from EventBusHolder.getInstance();
     * TradeFragment_ViewBinding wires this to clicks on the iv_right view.
     */
    @OnClick(R.id.iv_right)
    public void onHelp() {
        EventBusHolder.getInstance().post(new EventDeviceInfo(EventDeviceInfo.keyModel));
    }

    /**
     * Static, so every TradeFragment instance shares the last shown child's id and it outlives any
     * one instance; -1 means no child has been shown yet.
     */
    public static int selectedFragmentId = -1;
    public static int defaultSegment = 0;
}
