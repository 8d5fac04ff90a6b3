/*
 * Holds the pieces of an activity screen: the activity, its toolbar, coordinator, content frame
 * and view stub, and whether home navigation is on. The constructor stores only the activity and
 * homeEnabled, so every view field stays null until assigned.
 */
package app.activity;

import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ActivityLayout {
    public Toolbar toolbar;
    public CoordinatorLayout coordinator;
    public AppCompatActivity activity;
    public FrameLayout contentFrame;
    public ViewStub stub;
    public boolean homeEnabled;

    public ActivityLayout(AppCompatActivity activity, CharSequence title, boolean homeEnabled) {
        this.activity = activity;
        this.homeEnabled = homeEnabled;
    }

}
