/*
 * Listens to the marquee's in-animation. At start it cancels the animation if a flip is already
 * marked in progress, then marks one. At end it advances currentIndex with wrap-around, adds the
 * new item view if it has no parent, and clears the flag.
 */
package app.ui.marquee;

import android.view.View;
import android.view.animation.Animation;

import com.lanlera.marqueeview.MarqueeView;

public class MarqueeAnimationListener implements Animation.AnimationListener {
    public final MarqueeView view;

    public MarqueeAnimationListener(MarqueeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (view.flipping) {
            animation.cancel();
        }
        view.flipping = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ++view.currentIndex;
        // Wraps back to the first message; for example, with 3 messages, index 2 becomes 3 and
        // then resets to 0.
        if (view.currentIndex >= view.messages.size()) {
            view.currentIndex = 0;
        }
        View itemView = view.createItemView(view.messages.get(view.currentIndex));
        if (itemView.getParent() == null) {
            view.addView(itemView);
        }
        view.flipping = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
