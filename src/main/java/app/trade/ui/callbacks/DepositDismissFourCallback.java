/*
 * Delayed step of DepositDismissFour: finishes the DepositHolder's activity, reached through the
 * listener captured here rather than the accept argument.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;

public final class DepositDismissFourCallback implements Consumer<DepositDismissFour> {

    public final DepositDismissFour holder;

    public DepositDismissFourCallback(DepositDismissFour holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(DepositDismissFour dismissListener) {
        holder.depositHolder.activity.finish();
    }
}
