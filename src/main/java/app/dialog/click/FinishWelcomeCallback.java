/*
 * Consumer that closes the WelcomeActivity given at construction once it accepts a WelcomeActivity
 * argument.
 */
package app.dialog.click;

import android.app.Activity;

import app.async.ThreadUtils;
import com.lanlera.chaintrade.ui.WelcomeActivity;

public final class FinishWelcomeCallback implements ThreadUtils.Consumer {

    public final WelcomeActivity activity;

    public FinishWelcomeCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        Activity activity = this.activity;
        // The cast only checks the argument; finish() goes to the stored activity, not to this
        // one.
        WelcomeActivity data = (WelcomeActivity) t;
        activity.finish();
    }
}
