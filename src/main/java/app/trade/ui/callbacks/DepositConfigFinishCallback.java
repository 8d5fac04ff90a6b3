/*
 * Finishes the DepositConfigInActivity captured by the constructor when run as a consumer; the
 * activity given to accept is unused, so only the captured one is closed.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.DepositConfigInActivity;

public final class DepositConfigFinishCallback implements Consumer<DepositConfigInActivity> {

    public final DepositConfigInActivity configActivity;

    public DepositConfigFinishCallback(DepositConfigInActivity configActivity) {
        this.configActivity = configActivity;
    }

    @Override
    public final void accept(DepositConfigInActivity depositConfigInActivity) {
        this.configActivity.finish();
    }
}
