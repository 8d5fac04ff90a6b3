/*
 * Delayed step of DepositDismissFive: finishes the DepositHolder's activity, reached through the
 * listener captured here rather than the accept argument.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;

public final class DepositDismissFiveCallback implements Consumer<DepositDismissFive> {

    public final DepositDismissFive holder;

    public DepositDismissFiveCallback(DepositDismissFive holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(DepositDismissFive dismissListener) {
        holder.depositHolder.activity.finish();
    }
}
