/*
 * Snack bar dismiss listener that finishes the PasswordActivity held by the given Holder at once,
 * with no delay, unlike the deposit dismiss listeners.
 */
package app.trade.ui.callbacks;

import app.widget.kit.ui.view.snackbar.SnackBarBuilder.OnDismissListener;
import com.lanlera.we.trade.me.activity.PasswordActivity;

public class PasswordDismissA implements OnDismissListener {

    public final PasswordActivity.Holder passwordHolder;

    public PasswordDismissA(PasswordActivity.Holder passwordHolder) {
        this.passwordHolder = passwordHolder;
    }

    @Override
    public void onDismiss() {
        passwordHolder.activity.finish();
    }
}
