/*
 * Delayed step of DepositDismissTwo: finishes the PaymentHolder's activity, reached through the
 * listener captured here rather than the accept argument.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;

public final class DepositDismissTwoCallback implements Consumer<DepositDismissTwo> {

    public final DepositDismissTwo holder;

    public DepositDismissTwoCallback(DepositDismissTwo holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(DepositDismissTwo dismissListener) {
        holder.depositHolder.activity.finish();
    }
}
