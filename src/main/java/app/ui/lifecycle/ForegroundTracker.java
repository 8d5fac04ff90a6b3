/*
 * Counts started activities and posts EventSessionExpired on the shared event bus when the last
 * started activity stops. The first start only checks that a callback was given.
 */
package app.ui.lifecycle;

import android.app.Activity;

import java.util.Objects;

import app.event.base.EventBusHolder;
import app.event.message.EventSessionExpired;

public class ForegroundTracker extends LifecycleAdapter {
    public final ForegroundCallback callback;
    /**
     * Going from A started (1) and B started (2) to A stopped (1) and then B stopped (0) posts
     * once; moving between activities usually keeps the count above 0 because the next one starts
     * before the previous one stops.
     */
    public int startedCount = 0;
    public ForegroundTracker(ForegroundCallback callback) {
        super(null);
        this.callback = callback;
    }
    @Override
    public void onActivityStarted(Activity activity) {
        this.startedCount++;
        if (this.startedCount == 1) {
            // throws if no callback was given
            Objects.requireNonNull(this.callback);
        }
    }
    @Override
    public void onActivityStopped(Activity activity) {
        this.startedCount--;
        // Posts on every transition to zero, so a later start and stop posts again.
        if (this.startedCount == 0) {
            Objects.requireNonNull(this.callback);
            EventBusHolder.getInstance().post(new EventSessionExpired());
        }
    }
}
