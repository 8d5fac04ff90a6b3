package lib.core.trade.app.tutorial.action;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanlera.we.trade.tutorial.activity.TutorialActivity;

import app.async.ThreadUtils;

/**
 * Hides the outgoing tutorial page once its slide-out has played. The transaction that slid it
 * out is already committed, so a new one is used.
 */
public class HideFragmentTask implements ThreadUtils.Consumer<TutorialActivity> {
    public final FragmentTransaction transaction;
    public final Fragment fragment;

    public HideFragmentTask(FragmentTransaction transaction, Fragment fragment) {
        this.transaction = transaction;
        this.fragment = fragment;
    }

    @Override
    public void accept(TutorialActivity activity) {
        // The task runs after a delay, when the activity may be gone or the fragment already
        // removed, so it stops there.
        if (activity.isFinishing() || activity.isDestroyed() || !fragment.isAdded()) {
            return;
        }
        // AllowingStateLoss because the delay may land after the state is saved, when a plain
        // commit() throws.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
