package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.DepositActivity.PaymentHolder;

/**
 * Finishes the activity reached through the captured PaymentHolder.ItemHolder's paymentHolder; the
 * item holder handed to accept is not used, only the one from the constructor.
 */
public final class FinishDepositItem implements Consumer<PaymentHolder.ItemHolder> {
    public final PaymentHolder.ItemHolder holder;

    public FinishDepositItem(PaymentHolder.ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(PaymentHolder.ItemHolder itemHolder) {
        holder.paymentHolder.activity.finish();
    }
}
