/*
 * Shows a centered, non-cancelable progress dialog with a custom layout that holds an activity
 * indicator, which starts on show and stops on dismiss. The size and background fields are read
 * once, in onCreate, so they must be set before the first show. The back key does not cancel the
 * dialog; it is passed to dismissListener, which decides what to do.
 */
package app.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.lanlera.uikit.view.ActivityIndicatorView;

import in.meta.trade.R;

public final class LoadingDialog extends ProgressDialog {

    // -16777217 means no background color was set
    public @ColorInt
    int backgroundColor = -16777217;
    /**
     * Applied to the window in onCreate, so changing it after the dialog has been created has no
     * effect on that dialog.
     */
    public int dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Null until onCreate runs, hence the null checks in show and dismiss.
     */
    public ActivityIndicatorView indicator;
    public RelativeLayout background;

    public DismissListener dismissListener;

    /**
     * dispatchKeyEvent does not read the boolean this returns.
     */
    public interface DismissListener {
        boolean onCancelRequested(LoadingDialog dialog);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogLight);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        getWindow().setLayout(dialogWidth, dialogHeight);
        getWindow().setGravity(Gravity.CENTER);
        // Touch and back cancellation are off, so the dialog closes only through dismiss,
        // including a dismiss from dismissListener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        indicator = findViewById(R.id.activity_indicator);
        background = findViewById(R.id.rl_background);
        if (-16777217 != backgroundColor) {
            background.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != indicator) {
            indicator.stop();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys that arrive while the window is detached fall through to the default handling.
        if (!getWindow().getDecorView().isAttachedToWindow()) {
            // do nothing
        } else if (event.getAction() == KeyEvent.ACTION_UP &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (null != dismissListener) {
                dismissListener.onCancelRequested(this);
            }
            // Consumes the back release whether or not a listener is set, so the default back
            // handling never acts on it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void show() {
        // On first use super.show creates the dialog, which runs onCreate and sets indicator
        // before it is started here.
        super.show();
        if (null != indicator) {
            indicator.start();
        }
    }
}
