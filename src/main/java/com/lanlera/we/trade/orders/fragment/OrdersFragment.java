/*
 * Hosts a two-segment action bar that switches between a real-orders child and a demo-orders child
 * inside R.id.orders_content. When the view is created, it registers with three event buses, hides
 * the back and menu icons, and sets the segment labels and colors. It then installs a listener
 * that adds the chosen child on first use, hides the child shown before and shows the chosen one.
 * The starting segment depends on whether a region code is configured, and a login event moves the
 * bar to the second segment. The static currentFragmentId records which child was shown last, and
 * its string form is also that child's tag.
 */
package com.lanlera.we.trade.orders.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import app.orders.events.OrdersSubscriberIndex;

import com.lanlera.uikit.view.ActionBarSegment;

import app.config.AppConfig;

import app.event.base.EventBusHolder;
import app.event.message.EventLoginDone;
import app.event.message.EventLogout;

import app.orders.OrdersStrings;

import app.ui.fragment.LoadingFragment;

import app.util.IoUtil;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersFragment extends LoadingFragment {

    /**
     * Holds the tag id of the child last shown, or -1 before any switch. Because it is static, all
     * instances share it, and it keeps its value when the view is recreated.
     */
    public static int currentFragmentId = -1;

    /**
     * A private bus built from OrdersSubscriberIndex, kept apart from the two shared buses this
     * fragment also registers with.
     */
    public final EventBus eventBus = EventBus.builder().addIndex(new OrdersSubscriberIndex()).build();

    @BindView(R.id.action_bar)
    public ActionBarSegment mActionBarSegment = null;

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;

    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;

    static {
        OrdersStrings.get("6386787986875a86757b81798288");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_orders;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves all three buses so that events posted after the view is gone are not delivered to
        // this fragment; onViewCreated registers with the same three.
        eventBus.unregister(this);
        app.eventbus.EventBusHolder.getEventBus().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each registration is guarded by isRegistered because EventBus rejects a second
        // registration of the same subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!app.eventbus.EventBusHolder.getEventBus().isRegistered(this)) {
            app.eventbus.EventBusHolder.getEventBus().register(this);
        }
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
        // Hides the back and menu icons, which this screen does not use.
        mImageViewBack.setVisibility(View.GONE);
        mImageViewMenu.setVisibility(View.GONE);

        String real = F(R.string.market_real);
        String demo = F(R.string.market_demo);
        mActionBarSegment.setTexts(real, demo);

        int selectedTextColor = B().getColor(R.color.green_color);
        int unselectedTextColor = B().getColor(R.color.black60);
        mActionBarSegment.selectedTextColor = selectedTextColor;
        mActionBarSegment.unselectedTextColor = unselectedTextColor;

        //设置模拟和真实按钮切换监听
        mActionBarSegment.setSegmentListener((segment, segmentSelected) -> {
            FragmentTransaction fragmentTransaction = null;
            Fragment fragment = null;
            int targetFragmentId = -1;
            // Segment 1 maps to the real child and segment 2 to the demo child; any other value
            // leaves the transaction null, so the listener returns further down without changing
            // anything.
            if (1 == segmentSelected) {
                fragmentTransaction = getChildFragmentManager().beginTransaction();
                // Looks up the child by its tag, the string of R.id.fragment_orders_real, so
                // switching back reuses the existing instance; add runs only when that child is
                // not attached yet.
                fragment = m().findFragmentByTag(String.valueOf(R.id.fragment_orders_real));
                if (fragment == null) {
                    fragment = new OrdersRealFragment();
                }
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.orders_content, fragment, String.valueOf(R.id.fragment_orders_real));
                }

                // Hides whichever child currentFragmentId names. On the first switch the id is -1,
                // no child is tagged with it, and nothing is hidden; if it names the child being
                // selected, the show call below cancels the hide within the same transaction.
                Fragment demoFragment = m().findFragmentByTag(String.valueOf(OrdersFragment.currentFragmentId));
                if (demoFragment != null) {
                    fragmentTransaction.hide(demoFragment);
                }

                targetFragmentId = R.id.fragment_orders_real;

            } else if (2 == segmentSelected) {
                fragmentTransaction = getChildFragmentManager().beginTransaction();
                // Mirrors the real branch with the demo tag, so one instance of each child is kept
                // and the two are toggled by hide and show.
                fragment = m().findFragmentByTag(String.valueOf(R.id.fragment_orders_demo));
                if (fragment == null) {
                    fragment = new OrdersDemoFragment();
                }
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.orders_content, fragment, String.valueOf(R.id.fragment_orders_demo));
                }

                Fragment realFragment = m().findFragmentByTag(String.valueOf(OrdersFragment.currentFragmentId));
                if (realFragment != null) {
                    fragmentTransaction.hide(realFragment);
                }

                targetFragmentId = R.id.fragment_orders_demo;
            }

            // Returns here for any segment value other than 1 or 2, since no transaction was
            // started.
            if (fragmentTransaction == null) {
                return;
            }
            fragmentTransaction.show(fragment);
            fragmentTransaction.commit();
            // Updated after the commit, so the next switch hides the child shown now.
            OrdersFragment.currentFragmentId = targetFragmentId;

        });

        // A blank region code starts on segment 2 (demo); any other code starts on segment 1
        // (real).
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            mActionBarSegment.setSegment(2);
        } else {
            mActionBarSegment.setSegment(1);
        }
    }

    /**
     * After login the bar is set to segment 2, the value the listener maps to the demo child; any
     * exception from that call is caught inside the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLoginDone(EventLoginDone event) {
        try {
            mActionBarSegment.setSegment(2);
        }catch (Exception e){

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLogout(EventLogout event) {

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
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
