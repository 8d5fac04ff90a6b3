/*
 * Pairs a CommonActivity with the ProgressView shown in it, so the pair can be handed around as a
 * ProgressView.ProgressHost.
 */
package app.activity;

import com.google.android.x.common.activity.CommonActivity;

import app.view.ProgressView;

public class ActivityBinding implements ProgressView.ProgressHost {
    public final CommonActivity activity;
    public final ProgressView view;

    public ActivityBinding(CommonActivity activity, ProgressView view) {
        this.activity = activity;
        this.view = view;
    }
}
