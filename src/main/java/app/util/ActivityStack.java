package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.util.LinkedList;

/**
 * The activities the app knows about, most recent first, and whether the app is in the background.
 */
public final class ActivityStack {

    public static final ActivityStack INSTANCE = new ActivityStack();

    public final LinkedList<Activity> activityList = new LinkedList<>();
    public boolean inBackground;

    private ActivityStack() {
    }

    /** The framework's ActivityThread, or null when it cannot be read. */
    @SuppressLint("PrivateApi")
    public Object getActivityThread() {
        // Reflection on a hidden framework class. Any failure, including a missing class or
        // method, returns null instead of throwing.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            return activityThreadClass.getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
