/*
 * Snack bar dismiss listener for a DepositHolder: on dismiss it schedules a
 * DepositDismissSixCallback 1500 ms later, passing itself as first argument, and that callback
 * finishes the holder's activity.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder.OnDismissListener;
import com.lanlera.we.trade.me.activity.DepositActivity.DepositHolder;

public class DepositDismissSix implements OnDismissListener {

    public final DepositHolder depositHolder;

    public DepositDismissSix(DepositHolder depositHolder) {
        this.depositHolder = depositHolder;
    }

    @Override
    public void onDismiss() {
        // Finish the activity shortly after the snack bar is dismissed
        ThreadUtils.postDelayedSafe(this, new DepositDismissSixCallback(this), 1500L);
    }
}
