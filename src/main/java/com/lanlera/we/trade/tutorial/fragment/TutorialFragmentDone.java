/*
 * Last tutorial page: a single Next button posts a TutorialNextEvent naming this page on the
 * app-wide bus. The fragment registers on three buses when its view is created and unregisters
 * from them in onDestroyView. Unlike the other pages here, it schedules no start task and runs no
 * animation.
 */
package com.lanlera.we.trade.tutorial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import app.tutorial.index.TutorialEventBusIndex;
import app.tutorial.index.ConfigLoader;
import app.ui.fragment.LoadingFragment;
import app.event.base.EventBusHolder;
import app.common.feature.main.tutorial.event.bus.AppEventBus;
import app.tutorial.event.TutorialNextEvent;
import app.tutorial.event.TutorialStartEvent;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教育 - 结束
 */
public class TutorialFragmentDone extends LoadingFragment {
    static {
        // Runs once, when the class is first loaded; the string goes to ConfigLoader as is.
        ConfigLoader.load("56777671746b636e487463696f677076");
    }

    @BindView(R.id.bt_next)
    public Button mButtonStart = null;

    public final EventBus eventBus;

    /**
     * Sent with TutorialNextEvent to name the page that asks for the next one.
     */
    public int tutorialPage = R.id.fragment_tutorial_done;

    public TutorialFragmentDone() {
        // Each instance builds its own bus with the generated TutorialEventBusIndex.
        this.eventBus = EventBus.builder().addIndex(new TutorialEventBusIndex()).build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tutorial_done;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Guarded because greenrobot EventBus throws if this instance is registered a second time.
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

    @OnClick(R.id.bt_next)
    public void onNext() {
        // Names this page through tutorialPage, so whatever handles TutorialNextEvent can tell
        // that the request came from the done page.
        AppEventBus.getInstance().post(
                new TutorialNextEvent(tutorialPage));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialStart(TutorialStartEvent event) {

    }
}
