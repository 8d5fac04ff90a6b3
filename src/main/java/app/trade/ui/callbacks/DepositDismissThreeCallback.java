/*
 * Delayed step of DepositDismissThree: finishes the PaymentHolder's activity, reached through the
 * listener captured here rather than the accept argument.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;

public final class DepositDismissThreeCallback implements Consumer<DepositDismissThree> {

    public final DepositDismissThree holder;

    public DepositDismissThreeCallback(DepositDismissThree holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(DepositDismissThree dismissListener) {
        holder.depositHolder.activity.finish();
    }
}
