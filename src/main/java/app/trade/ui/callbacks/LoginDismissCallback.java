/*
 * Snack bar dismiss listener that calls dismissLoading on the LoginActivity held by the given
 * DismissHolder; it does nothing else itself.
 */
package app.trade.ui.callbacks;

import app.widget.kit.ui.view.snackbar.SnackBarBuilder.OnDismissListener;
import com.lanlera.we.trade.me.activity.LoginActivity.DismissHolder;

public class LoginDismissCallback implements OnDismissListener {

    public final DismissHolder loginHolder;

    public LoginDismissCallback(DismissHolder loginHolder) {
        this.loginHolder = loginHolder;
    }

    @Override
    public void onDismiss() {
        loginHolder.activity.dismissLoading();
    }
}
