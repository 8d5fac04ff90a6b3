/*
 * Delayed step of DepositDismissSix: finishes the DepositHolder's activity, reached through the
 * listener captured here rather than the accept argument.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;

public final class DepositDismissSixCallback implements Consumer<DepositDismissSix> {

    public final DepositDismissSix holder;

    public DepositDismissSixCallback(DepositDismissSix holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(DepositDismissSix dismissListener) {
        holder.depositHolder.activity.finish();
    }
}
