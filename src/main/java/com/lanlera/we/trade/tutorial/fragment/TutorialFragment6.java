/*
 * Shows a tutorial page with two tappable trade panels, put and call, and turns a tap on either
 * into a TutorialNextEvent on the app-wide bus. onViewCreated registers the fragment on three
 * buses and hides the tutorial layout. onStart schedules FlashStartTask after the animate_delay
 * integer, and a FlashEvent delivered on the main thread then makes both panels blink.
 * onDestroyView stops those animations and unregisters from the same three buses, pairing each
 * registration made in onViewCreated.
 */
package com.lanlera.we.trade.tutorial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;

import app.async.ThreadUtils;
import app.tutorial.index.TutorialEventBusIndex;
import app.tutorial.index.ConfigLoader;
import app.common.feature.main.tutorial.task.FlashStartTask;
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
 * 教育 - 介绍
 */
public class TutorialFragment6 extends LoadingFragment {
    static {
        // Runs once, when the class is first loaded and before any instance is built; the string
        // is handed to ConfigLoader unchanged.
        ConfigLoader.load("56777671746b636e487463696f67707638");
    }

    @BindView(R.id.SVGAImageView)
    public SVGAImageView mSVGAImageView = null;

    @BindView(R.id.rl_tutorial)
    public RelativeLayout mRelativeLayoutTutorial = null;

    @BindView(R.id.rl_trade_put)
    public RelativeLayout mRelativeLayoutPut = null;

    @BindView(R.id.rl_trade_call)
    public RelativeLayout mRelativeLayoutCall = null;

    @BindView(R.id.bt_next)
    public Button mButtonStart = null;

    /**
     * Bus owned by this instance, built with the generated TutorialEventBusIndex so its subscriber
     * methods are looked up from the index rather than by reflection.
     */
    public final EventBus eventBus;

    /**
     * Sent with TutorialNextEvent to name the page that asks for the next one.
     */
    public int tutorialPage = R.id.fragment_tutorial_6;

    public TutorialFragment6() {
        this.eventBus = EventBus.builder().addIndex(new TutorialEventBusIndex()).build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tutorial_6;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null checks matter because the binding's unbind() sets these fields to null;
        // clearAnimation stops the blinking started in onMessageTutorialFlash.
        if (mRelativeLayoutPut != null) {
            mRelativeLayoutPut.clearAnimation();
        }
        if (mRelativeLayoutCall != null) {
            mRelativeLayoutCall.clearAnimation();
        }

        // Without these calls the app-wide buses would keep delivering events to a fragment whose
        // views are already gone.
        eventBus.unregister(this);
        AppEventBus.getInstance().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        ThreadUtils.postDelayedSafe(
                this,
                new FlashStartTask(this),
                getResources().getInteger(R.integer.animate_delay));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each registration is guarded because greenrobot EventBus throws if the same subscriber
        // is registered twice, which can happen when the view is created again for the same
        // instance.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }

        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        ViewAnimations.fadeOutView(mRelativeLayoutTutorial, false, null);
    }

    @OnClick(R.id.rl_trade_call)
    public void onTutorialCall() {
        // The first argument is 1 here and 2 in onTutorialPut, and it is the only value that tells
        // the two panel taps apart.
        AppEventBus.getInstance().post(
                new TutorialNextEvent(1, tutorialPage));
    }

    @OnClick(R.id.rl_trade_put)
    public void onTutorialPut() {
        AppEventBus.getInstance().post(
                new TutorialNextEvent(2, tutorialPage));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialStart(TutorialStartEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialFlash(FlashEvent event) {
        // Runs on the main thread, so touching the views is allowed; the panels keep blinking
        // until clearAnimation in onDestroyView.
        ViewAnimations.startBlinking(mRelativeLayoutPut);
        ViewAnimations.startBlinking(mRelativeLayoutCall);
    }
}
