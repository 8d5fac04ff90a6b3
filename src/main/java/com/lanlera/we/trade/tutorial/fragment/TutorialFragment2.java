package com.lanlera.we.trade.tutorial.fragment;

import app.tutorial.event.FlashEvent;
import app.tutorial.event.TutorialStartEvent;

import in.meta.trade.R;

/**
 * Tutorial page 2: page 1's form with its own picture and text; bound through TutorialFragment1_ViewBinding.
 */
public class TutorialFragment2 extends TutorialFragment1 {

    /**
     * Runs after TutorialFragment1's constructor, so this page's id replaces page 1's before any
     * TutorialNextEvent is sent.
     */
    public TutorialFragment2() {
        tutorialPage = R.id.fragment_tutorial_2;
    }

    /**
     * This layout must still contain iv_tutorial and bt_next, because the inherited binding
     * requires both.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tutorial_2;
    }

    // The subscriber index names each page's own handlers.
    @Override
    public void onMessageTutorialStart(TutorialStartEvent event) {
        super.onMessageTutorialStart(event);
    }

    @Override
    public void onMessageTutorialFlash(FlashEvent event) {
        super.onMessageTutorialFlash(event);
    }
}
