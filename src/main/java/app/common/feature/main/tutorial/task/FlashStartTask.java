package app.common.feature.main.tutorial.task;

import com.lanlera.we.trade.tutorial.fragment.TutorialFragment6;

import app.async.ThreadUtils;
import app.tutorial.event.FlashEvent;

/**
 * Posts FlashEvent on the page's own bus, so only that page starts its blinking hint.
 */
public class FlashStartTask implements ThreadUtils.Consumer<TutorialFragment6> {
    public final TutorialFragment6 fragment;

    public FlashStartTask(TutorialFragment6 fragment) {
        this.fragment = fragment;
    }

    /**
     * target is ignored; the event goes on the bus of the fragment passed to the constructor.
     */
    @Override
    public void accept(TutorialFragment6 target) {
        fragment.eventBus.post(new FlashEvent());
    }
}
