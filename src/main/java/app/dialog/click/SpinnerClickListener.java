package app.dialog.click;

import android.view.View;

import com.lanlera.chaintrade.ui.WelcomeActivity;

public class SpinnerClickListener implements View.OnClickListener {

    public final WelcomeActivity activity;

    public SpinnerClickListener(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    /**
     * Every click goes to showOrDismiss() on the activity's mSpinnerView. The clicked view is ignored.
     */
    @Override
    public void onClick(View view) {
        activity.mSpinnerView.showOrDismiss();
    }
}
