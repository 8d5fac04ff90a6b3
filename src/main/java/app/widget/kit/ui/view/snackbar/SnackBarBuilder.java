package app.widget.kit.ui.view.snackbar;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short snack bar anchored to a view. Callers set the font, the text size in pixels, the
 * text and an optional dismiss listener, then call {@link #show()}.
 */
public class SnackBarBuilder {

    public final View view;

    /** The font of the text. Callers also write it as color, backgroundColor or background. */
    public Typeface typeface;
    public Typeface color;
    public Typeface backgroundColor;
    public Typeface background;

    /** Text size in pixels; 0 keeps the default size. */
    public float textSize;

    public CharSequence text;
    public CharSequence message;

    public OnDismissListener onDismissListener;
    public OnDismissListener dismissListener;

    public SnackBarBuilder(View view) {
        this.view = view;
    }

    public void show() {
        // text wins over message. When both are null the bar shows an empty string.
        CharSequence content = text != null ? text : message;
        Snackbar snackbar = Snackbar.make(view, content == null ? "" : content, Snackbar.LENGTH_SHORT);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            // The first non-null of the four font fields is used, in this order; if none is set
            // the default font stays.
            Typeface font = typeface != null ? typeface : color != null ? color : backgroundColor != null ? backgroundColor : background;
            if (font != null) {
                textView.setTypeface(font);
            }
            // Zero or negative keeps the default. The size is in pixels, matching what
            // getDimension returns.
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
        // onDismissListener wins over dismissListener, so only one of them is called.
        final OnDismissListener listener = onDismissListener != null ? onDismissListener : dismissListener;
        if (listener != null) {
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // Runs for every way the bar goes away, including timeout, swipe and being
                    // replaced by a newer bar.
                    listener.onDismiss();
                }
            });
        }
        snackbar.show();
    }

    /** Called once the snack bar has gone. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** Same as {@link OnDismissListener}. */
    public interface DismissListener extends OnDismissListener {
    }
}
