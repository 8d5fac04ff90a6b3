/*
 * Finishes the AccountActivity captured at construction when run; the activity passed to accept is
 * ignored, so the captured instance is always the one closed.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.AccountActivity;

public final class AccountFinishCallback implements Consumer<AccountActivity> {

    public final AccountActivity accountActivity;

    public AccountFinishCallback(AccountActivity accountActivity) {
        this.accountActivity = accountActivity;
    }

    @Override
    public final void accept(AccountActivity accountActivity) {
        this.accountActivity.finish();
    }
}
