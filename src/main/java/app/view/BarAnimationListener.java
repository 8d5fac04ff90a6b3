/*
 * Copies each animation frame's value into one slot of a ProgressView. It then tells the view's
 * progress listener, if one is set, and schedules a redraw, so one listener drives one bar.
 */
package app.view;

import android.animation.ValueAnimator;

/**
 * 动画监听器
 */
public class BarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressView view;
    public final int index;
    public final ValueAnimator animator;

    public BarAnimationListener(ProgressView view, int index, ValueAnimator animator) {
        this.view = view;
        this.index = index;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value comes from the stored animator, not the animation argument. It must be a
        // Float, and index must lie within view.values.
        view.values[index] = (float) animator.getAnimatedValue();
        if (view.progressListener != null) {
            view.progressListener.onProgressChanged(index, view.values[index], false);
        }
        // postInvalidate only schedules the redraw, so the update also works when frames arrive
        // off the UI thread.
        view.postInvalidate();
    }
}
