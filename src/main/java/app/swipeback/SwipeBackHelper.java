package app.swipeback;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Swipe-back support for an activity. The swipe layout, when installed, wraps the content and is
 * searched for views the window does not have.
 */
public class SwipeBackHelper {

    public final Activity activity;
    /**
     * Stays null until a swipe layout is set; it is public, so it is set directly.
     */
    public FrameLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
    }

    public void onActivityPostCreate() {
    }
}
