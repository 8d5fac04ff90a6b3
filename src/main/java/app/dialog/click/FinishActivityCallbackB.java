/*
 * Consumer that closes the activity given at construction, with the default transition, when it
 * accepts a WelcomeActivity.TutorialCallback.
 */
package app.dialog.click;

import android.app.Activity;

import app.async.ThreadUtils;
import com.lanlera.chaintrade.ui.WelcomeActivity;

public final class FinishActivityCallbackB implements ThreadUtils.Consumer {

    public final Activity activity;

    public FinishActivityCallbackB(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        Activity activity = this.activity;
        // Any other argument type throws ClassCastException and the activity stays open.
        WelcomeActivity.TutorialCallback data = (WelcomeActivity.TutorialCallback) t;
        activity.finish();
    }
}
