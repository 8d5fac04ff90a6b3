/*
 * Consumer that closes the activity given at construction when it accepts a
 * MainActivity.TutorialCallback, using the splash_in and splash_out animations.
 */
package app.dialog.click;

import android.app.Activity;

import app.async.ThreadUtils;
import com.lanlera.chaintrade.ui.MainActivity;

import in.meta.trade.R;

public final class FinishActivityCallback implements ThreadUtils.Consumer {

    public final Activity activity;

    public FinishActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        Activity activity = this.activity;
        // Any other argument type throws ClassCastException, so finish() is not reached.
        MainActivity.TutorialCallback data = (MainActivity.TutorialCallback) t;
        activity.finish();
        // Called right after finish() so these animations replace the default close transition.
        activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }
}
