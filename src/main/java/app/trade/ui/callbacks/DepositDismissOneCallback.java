/*
 * Delayed step of DepositDismissOne: finishes the PaymentHolder's activity, reached through the
 * listener captured here rather than the accept argument.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;

public final class DepositDismissOneCallback implements Consumer<DepositDismissOne> {

    public final DepositDismissOne holder;

    public DepositDismissOneCallback(DepositDismissOne holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(DepositDismissOne dismissListener) {
        holder.depositHolder.activity.finish();
    }
}
