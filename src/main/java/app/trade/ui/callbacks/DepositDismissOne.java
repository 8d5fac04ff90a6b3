/*
 * Snack bar dismiss listener for a PaymentHolder: on dismiss it schedules a
 * DepositDismissOneCallback 1500 ms later, passing itself as first argument, and that callback
 * finishes the holder's activity.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder.OnDismissListener;
import com.lanlera.we.trade.me.activity.DepositActivity.PaymentHolder;

public class DepositDismissOne implements OnDismissListener {

    public final PaymentHolder depositHolder;

    public DepositDismissOne(PaymentHolder depositHolder) {
        this.depositHolder = depositHolder;
    }

    @Override
    public void onDismiss() {
        // Finish the activity shortly after the snack bar is dismissed
        ThreadUtils.postDelayedSafe(this, new DepositDismissOneCallback(this), 1500L);
    }
}
