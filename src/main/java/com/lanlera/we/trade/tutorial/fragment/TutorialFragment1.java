package com.lanlera.we.trade.tutorial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.async.ThreadUtils;
import app.tutorial.index.TutorialEventBusIndex;
import app.ui.ViewAnimations;
import app.ui.fragment.LoadingFragment;
import app.event.base.EventBusHolder;
import app.common.feature.main.tutorial.event.bus.AppEventBus;
import app.tutorial.event.FlashEvent;
import app.tutorial.event.TutorialNextEvent;
import app.tutorial.event.TutorialStartEvent;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tutorial page 1: a picture, its explanation and a Next button; pages 2 to 5 take its form.
 */
public class TutorialFragment1 extends LoadingFragment {

    /**
     * Set by TutorialFragment1_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.iv_tutorial)
    public ImageView mImageViewTutorial = null;

    @BindView(R.id.bt_next)
    public Button mButtonStart = null;

    /**
     * Each instance owns a private bus built from the generated subscriber index.
     */
    public final EventBus eventBus;

    /**
     * Sent with TutorialNextEvent to name the page that asks for the next one.
     */
    public int tutorialPage = R.id.fragment_tutorial_1;

    /**
     * Each page builds its own bus, so a FlashEvent posted by one page reaches only that page's
     * handler and button.
     */
    public TutorialFragment1() {
        this.eventBus = EventBus.builder().addIndex(new TutorialEventBusIndex()).build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tutorial_1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Leaves all three buses when the view goes, so events posted later do not reach a page that
     * has no button to animate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing stops the blinking started by the flash event; the field is null once unbound.
        if (mButtonStart != null) {
            mButtonStart.clearAnimation();
        }

        eventBus.unregister(this);
        AppEventBus.getInstance().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    /**
     * Runs on every start, so each return to the page schedules another delayed blink.
     */
    @Override
    public void onStart() {
        super.onStart();

        // After animate_delay the Next button starts blinking, through this page's own bus.
        ThreadUtils.postDelayedSafe(
                this,
                fragment -> fragment.eventBus.post(new FlashEvent()),
                getResources().getInteger(R.integer.animate_delay));
    }

    /**
     * Registration here pairs with the unregistering in onDestroyView, so subscriptions last as
     * long as each view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view can be recreated while this instance survives, and a second register throws.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }

        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
    }

    /**
     * This only names the current page; the page that follows is chosen by whoever listens on
     * AppEventBus.
     */
    @OnClick(R.id.bt_next)
    public void onNext() {
        AppEventBus.getInstance().post(
                new TutorialNextEvent(tutorialPage));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialStart(TutorialStartEvent event) {

    }

    /**
     * Delivered on the main thread because it starts an animation on a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialFlash(FlashEvent event) {
        ViewAnimations.startBlinking(mButtonStart);
    }
}
