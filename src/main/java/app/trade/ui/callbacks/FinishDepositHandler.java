package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.DepositActivity.DepositHolder.ItemHolder;

/**
 * Finishes the deposit activity reached through the captured ItemHolder's depositHolder; the
 * ItemHolder passed to accept is ignored in favour of the constructor's.
 */
public final class FinishDepositHandler implements Consumer<ItemHolder> {
    public final ItemHolder holder;

    public FinishDepositHandler(ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(ItemHolder itemHolder) {
        holder.depositHolder.activity.finish();
    }
}
