/*
 * Finishes the LoginActivity reached through the captured SubmitCallback's activity field; the
 * SubmitCallback given to accept is ignored, so the constructor's holder decides which activity
 * closes.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.LoginActivity;

public final class LoginSubmitFinishCallback implements Consumer<LoginActivity.SubmitCallback> {

    public final LoginActivity.SubmitCallback holder;

    public LoginSubmitFinishCallback(LoginActivity.SubmitCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(LoginActivity.SubmitCallback submitCallback) {
        this.holder.activity.finish();
    }
}
