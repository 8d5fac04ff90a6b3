/*
 * Finishes the LoginActivity reached through the captured RequestCallback's activity field; the
 * RequestCallback given to accept is ignored, so the constructor's holder decides which activity
 * closes.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.LoginActivity;

public final class LoginRequestFinishCallback implements Consumer<LoginActivity.RequestCallback> {

    public final LoginActivity.RequestCallback holder;

    public LoginRequestFinishCallback(LoginActivity.RequestCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(LoginActivity.RequestCallback requestCallback) {
        this.holder.activity.finish();
    }
}
