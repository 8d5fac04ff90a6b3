/*
 * Resets a marquee view and starts it on its messages. It clears the children and animations and
 * shows the first message. When there is more than one message, it loads the in and out
 * animations, starts flipping and attaches MarqueeAnimationListener to advance the index. An empty
 * or null message list throws.
 */
package app.ui.marquee;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lanlera.marqueeview.MarqueeView;

public class MarqueeStarter implements Runnable {
    public final MarqueeView view;
    public final int inAnimRes;
    public final int outAnimRes;

    public MarqueeStarter(MarqueeView view, int inAnimRes, int outAnimRes) {
        this.view = view;
        this.inAnimRes = inAnimRes;
        this.outAnimRes = outAnimRes;
    }

    @Override
    public void run() {
        this.view.removeAllViews();
        this.view.clearAnimation();
        if (this.view.messages != null && !this.view.messages.isEmpty()) {

            this.view.currentIndex = 0;
            this.view.addView(this.view.createItemView(this.view.messages.get(this.view.currentIndex)));
            if (this.view.messages.size() > 1) {
                Animation inAnim = AnimationUtils.loadAnimation(this.view.getContext(), inAnimRes);
                // The view's animDuration overrides each animation resource's own duration only
                // when autoStart is set.
                if (this.view.autoStart) {
                    inAnim.setDuration(this.view.animDuration);
                }

                this.view.setInAnimation(inAnim);
                Animation outAnim = AnimationUtils.loadAnimation(this.view.getContext(), outAnimRes);
                if (this.view.autoStart) {
                    outAnim.setDuration(this.view.animDuration);
                }

                this.view.setOutAnimation(outAnim);
                this.view.startFlipping();
            }

            // This check runs for every non-empty list, so with a single message any in-animation
            // already on the view also gets the listener.
            if (this.view.getInAnimation() != null) {
                this.view.getInAnimation().setAnimationListener(new MarqueeAnimationListener(this.view));
            }

        } else {
            throw new RuntimeException("The messages cannot be empty!");
        }
    }
}
