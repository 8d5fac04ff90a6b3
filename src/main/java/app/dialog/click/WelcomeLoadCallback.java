/*
 * Stateless consumer, shared through INSTANCE, that posts a WelcomeCloseEvent on the
 * EventBusProvider bus each time it accepts a WelcomeActivity.LoadCallback.
 */
package app.dialog.click;

import app.async.ThreadUtils;
import app.bus.EventBusProvider;
import app.events.trade.message.WelcomeCloseEvent;
import com.lanlera.chaintrade.ui.WelcomeActivity;

public final class WelcomeLoadCallback implements ThreadUtils.Consumer {
    /**
     * The class holds no fields, so one instance is reused by every caller.
     */
    public static final WelcomeLoadCallback INSTANCE;

    static {
        INSTANCE = new WelcomeLoadCallback();
    }

    @Override
    public final void accept(Object t) {
        // Any type other than WelcomeActivity.LoadCallback throws ClassCastException before the
        // event is posted.
        WelcomeActivity.LoadCallback callback = (WelcomeActivity.LoadCallback) t;
        EventBusProvider.getInstance().post(new WelcomeCloseEvent());
    }
}
