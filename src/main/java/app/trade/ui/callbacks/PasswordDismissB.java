/*
 * Snack bar dismiss listener identical in effect to PasswordDismissA: on dismiss it finishes the
 * holder's PasswordActivity immediately, without scheduling anything.
 */
package app.trade.ui.callbacks;

import app.widget.kit.ui.view.snackbar.SnackBarBuilder.OnDismissListener;
import com.lanlera.we.trade.me.activity.PasswordActivity;

public class PasswordDismissB implements OnDismissListener {

    public final PasswordActivity.Holder passwordHolder;

    public PasswordDismissB(PasswordActivity.Holder passwordHolder) {
        this.passwordHolder = passwordHolder;
    }

    @Override
    public void onDismiss() {
        passwordHolder.activity.finish();
    }
}
