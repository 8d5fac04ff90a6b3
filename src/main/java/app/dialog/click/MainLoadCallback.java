/*
 * Stateless consumer, shared through INSTANCE, that posts an EventSyncDone on the EventBusHolder
 * bus when it is given the MainActivity.
 */
package app.dialog.click;

import app.async.ThreadUtils;
import app.event.base.EventBusHolder;
import app.event.message.EventSyncDone;
import com.lanlera.chaintrade.ui.MainActivity;

public final class MainLoadCallback implements ThreadUtils.Consumer {
    /**
     * The class has no fields, so this single instance can serve every caller.
     */
    public static final MainLoadCallback INSTANCE;

    static {
        INSTANCE = new MainLoadCallback();
    }

    @Override
    public final void accept(Object t) {
        // Any type other than MainActivity throws ClassCastException before EventSyncDone is
        // posted.
        MainActivity mainActivity = (MainActivity) t;
        int i = MainActivity.DEFAULT_INDEX;
        EventBusHolder.getInstance().post(new EventSyncDone());
    }
}
