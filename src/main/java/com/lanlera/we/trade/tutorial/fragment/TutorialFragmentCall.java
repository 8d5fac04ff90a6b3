/*
 * Shows the call tutorial page. An SVGA animation plays, and when it finishes a Next button fades
 * in that posts a TutorialNextEvent naming this page on the app-wide bus. onViewCreated registers
 * on three buses, hides the tutorial layout and the button, and installs the animation callback.
 * onStart schedules CallStartTask after the animate_delay integer. onDestroyView unregisters from
 * the same three buses.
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
import app.common.feature.main.tutorial.task.CallStartTask;
import app.ui.ViewAnimations;
import app.ui.fragment.LoadingFragment;
import app.event.base.EventBusHolder;
import app.common.feature.main.tutorial.event.bus.AppEventBus;
import app.tutorial.event.TutorialNextEvent;
import app.tutorial.event.TutorialStartEvent;

import com.opensource.svgaplayer.SVGACallback;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教程 - 介绍
 */
public class TutorialFragmentCall extends LoadingFragment {
    static {
        // Runs once, when the class is first loaded; the string is passed to ConfigLoader
        // unchanged.
        ConfigLoader.load("56777671746b636e487463696f67707645636e6e");
    }

    @BindView(R.id.SVGAImageView)
    public SVGAImageView mSVGAImageView = null;

    @BindView(R.id.rl_tutorial)
    public RelativeLayout mRelativeLayoutTutorial = null;

    @BindView(R.id.bt_next)
    public Button mButtonStart = null;

    /**
     * Per-instance bus built with the generated TutorialEventBusIndex, so subscriber lookup uses
     * that index.
     */
    public final EventBus eventBus;

    /**
     * Sent with TutorialNextEvent to name the page that asks for the next one.
     */
    public int tutorialPage = R.id.fragment_tutorial_call;

    public TutorialFragmentCall() {
        this.eventBus = EventBus.builder().addIndex(new TutorialEventBusIndex()).build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tutorial_call;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        eventBus.unregister(this);
        AppEventBus.getInstance().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Because this is scheduled from onStart, the task is queued again each time the fragment
        // is started, not just once per view.
        ThreadUtils.postDelayedSafe(
                this,
                new CallStartTask(this),
                getResources().getInteger(R.integer.animate_delay));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The guards keep a second onViewCreated on the same instance from registering twice,
        // which greenrobot EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }

        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        // The Next button starts hidden. The only place it is shown again is the callback's onFinished(),
        // so if that never fires the user cannot advance.
        ViewAnimations.fadeOutView(mRelativeLayoutTutorial, false, null);
        ViewAnimations.fadeOutView(mButtonStart, false, null);

        // The callback has to be set before the animation finishes, or onFinished is missed and
        // the button stays hidden. Only onFinished does work; the other methods are required by
        // SVGACallback and are left empty.
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                ViewAnimations.fadeInView(mButtonStart, true, null);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    @OnClick(R.id.bt_next)
    public void onNext() {
        // Uses the single-argument TutorialNextEvent, unlike the panel taps in TutorialFragment6,
        // and the button only becomes visible after onFinished.
        AppEventBus.getInstance().post(
                new TutorialNextEvent(tutorialPage));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialStart(TutorialStartEvent event) {

    }

}
