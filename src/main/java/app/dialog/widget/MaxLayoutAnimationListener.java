/*
 * Animator update listener bound to one MaxRelativeLayout; on each frame it reads the animator's
 * current value.
 */
package app.dialog.widget;

import android.animation.ValueAnimator;

import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public class MaxLayoutAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaxRelativeLayout layout;

    public MaxLayoutAnimationListener(MaxRelativeLayout layout) {
        this.layout = layout;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; an int animator would throw ClassCastException.
        float value = ((Float) animation.getAnimatedValue());
    }

}
