package com.lanlera.we.trade.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.me.entity.UserVIP;
import com.lanlera.we.trade.me.entity.UserVIPLevel;
import com.lanlera.we.trade.me.entity.VipBean;

import app.async.ThreadUtils;
import app.eventbus.event.TimerEvent;
import app.eventbus.holder.EventBusHolder;
import app.message.adapter.VipPagerAdapter;
import app.subscriber.EventSubscriberIndex;
import app.trade.ui.callbacks.VipLevelUpdater;

import in.meta.trade.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP levels: a pager of levels (VipPagerAdapter / VipItemView) over the limits and upgrade
 * progress of the page shown, which VipLevelUpdater fills from UserVIP.mUserVIP.
 */
public class VIPActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.vp_vip)
    public ViewPager mViewPager = null;
    @BindView(R.id.tv_vip_value_1)
    public TextView mTextViewVIPValue1 = null;
    @BindView(R.id.tv_vip_value_2)
    public TextView mTextViewVIPValue2 = null;
    @BindView(R.id.tv_vip_value_3)
    public TextView mTextViewVIPValue3 = null;
    @BindView(R.id.tv_vip_value_4)
    public TextView mTextViewVIPValue4 = null;
    @BindView(R.id.tv_vip_value_5)
    public TextView mTextViewVIPValue5 = null;
    @BindView(R.id.pb_vip_1)
    public ProgressBar mProgressBar1 = null;
    @BindView(R.id.pb_vip_2)
    public ProgressBar mProgressBar2 = null;
    @BindView(R.id.pb_vip_3)
    public ProgressBar mProgressBar3 = null;
    @BindView(R.id.tv_vip_condition_1)
    public TextView mTextViewVIPCondition1 = null;
    @BindView(R.id.tv_vip_condition_2)
    public TextView mTextViewVIPCondition2 = null;
    @BindView(R.id.tv_vip_condition_3)
    public TextView mTextViewVIPCondition3 = null;

    /**
     * There is one VipBean per level, and the list is shared with VipPagerAdapter. showLevels
     * clears and refills this same list, so the adapter keeps its reference.
     */
    public final ArrayList<VipBean> vipList = new ArrayList<>();
    public VipPagerAdapter pagerAdapter = null;

    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.vip_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }

        pagerAdapter = new VipPagerAdapter(this, vipList);
        mViewPager.setAdapter(pagerAdapter);
        // Each page change runs VipLevelUpdater on the main thread, so the limits and progress
        // show the selected page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Holder holder = new Holder(VIPActivity.this);
                ThreadUtils.runOnMainThread(holder, new VipLevelUpdater(holder, position));
            }
        });
        // The pager is filled from whatever UserVIP.mUserVIP holds before TimerEvent is posted.
        showLevels();
        eventBus.post(new TimerEvent());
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
     * One pager page per level of UserVIP.mUserVIP, opened at the user's current level.
     */
    public void showLevels() {
        UserVIP vip = UserVIP.mUserVIP;
        vipList.clear();
        // A null UserVIP.mUserVIP leaves the pager empty, with no page selected.
        if (vip != null) {
            for (int i = 0; i < vip.VIPLevel.size(); i++) {
                UserVIPLevel level = vip.VIPLevel.get(i);
                // A level's upper bound is the next level's lowDeposit, and the last level uses
                // its own. Lows of 0, 1000 and 5000 give the ranges 0–1000, 1000–5000 and
                // 5000–5000.
                int high = i + 1 < vip.VIPLevel.size() ? vip.VIPLevel.get(i + 1).lowDeposit : level.lowDeposit;
                vipList.add(new VipBean(i, level.levelName, level.lowDeposit, high));
            }
        }
        // This runs even for an empty list, so the pager drops pages from an earlier fill.
        pagerAdapter.notifyDataSetChanged();
        if (vip != null && !vipList.isEmpty()) {
            // currentLevel is clamped to a valid page. A currentLevel of 7 with three levels opens
            // page 2, and -1 opens page 0.
            int current = Math.max(0, Math.min(vip.currentLevel, vipList.size() - 1));
            // onPageSelected does not fire when this page is already current, as page 0 is at
            // start. The updater is therefore run directly as well.
            mViewPager.setCurrentItem(current);
            Holder holder = new Holder(this);
            ThreadUtils.runOnMainThread(holder, new VipLevelUpdater(holder, current));
        }
    }

    /**
     * No endpoint is named for the VIP levels, so no request is made and UserVIP.mUserVIP keeps
     * whatever it holds.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageVIP(TimerEvent event) {
    }

    /**
     * Owner handed to VipLevelUpdater.
     */
    public static class Holder {
        public final VIPActivity activity;

        public Holder(VIPActivity activity) {
            this.activity = activity;
        }
    }
}
