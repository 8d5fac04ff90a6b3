package in.meta.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the host does for the app in tests: runs the main looper and starts the activities the app asks for. */
public final class Host {

    private Host() {
    }

    /** Lets background work finish and runs the main looper, clock included, for the given time. */
    public static void settle(long millis) {
        // The clock moves in 100 ms steps, so time is rounded up: settle(250) runs three steps,
        // 300 ms.
        for (long spent = 0; spent < millis; spent += 100) {
            try {
                // The real 20 ms pause lets background threads post their results before the
                // looper runs them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps settling rather than aborting.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts, as the system would, the activity that the app asked for last; null when it asked for none. */
    public static Activity startNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
