/*
 * Same behaviour as LoginCloseCallback: finishes the LoginActivity captured at construction and
 * ignores the activity passed to accept.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.LoginActivity;

public final class LoginFinishCallback implements Consumer<LoginActivity> {

    public final LoginActivity loginActivity;

    public LoginFinishCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void accept(LoginActivity activity) {
        this.loginActivity.finish();
    }
}
