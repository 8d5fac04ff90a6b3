package app.common.feature.main.tutorial.task;

import com.lanlera.we.trade.tutorial.fragment.TutorialFragmentCall;

import app.async.ThreadUtils;
import app.tutorial.event.TutorialStartEvent;
import app.ui.ViewAnimations;

/**
 * Shows the page's hint and plays its animation; the animation's end brings in the Next button.
 */
public class CallStartTask implements ThreadUtils.Consumer<TutorialFragmentCall> {
    public final TutorialFragmentCall fragment;

    public CallStartTask(TutorialFragmentCall fragment) {
        this.fragment = fragment;
    }

    /**
     * target is ignored; the fragment from the constructor is the one animated.
     */
    @Override
    public void accept(TutorialFragmentCall target) {
        // The view is gone once the page's view is destroyed.
        if (fragment.mSVGAImageView == null) {
            return;
        }
        ViewAnimations.fadeInView(fragment.mRelativeLayoutTutorial, true, null);
        fragment.mSVGAImageView.startAnimation();
        // Posted on this fragment's own bus, so only that page's subscribers see the start.
        fragment.eventBus.post(new TutorialStartEvent());
    }
}
