/*
 * Finishes the WithdrawAccountActivity reached through the Holder captured at construction; the
 * Holder passed to accept is ignored, so only the captured holder's activity closes.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.WithdrawAccountActivity;
import com.lanlera.we.trade.me.activity.WithdrawAccountActivity.Holder;

public final class WithdrawFinishCallback implements Consumer<Holder> {

    public final WithdrawAccountActivity.Holder holder;

    public WithdrawFinishCallback(Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Holder source) {
        holder.activity.finish();
    }
}
