/*
 * Finishes the LoginActivity captured by the constructor whenever it runs; the activity passed to
 * accept is ignored, so only the captured one closes.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.LoginActivity;

public final class LoginCloseCallback implements Consumer<LoginActivity> {

    public final LoginActivity loginActivity;

    public LoginCloseCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void accept(LoginActivity activity) {
        this.loginActivity.finish();
    }
}
