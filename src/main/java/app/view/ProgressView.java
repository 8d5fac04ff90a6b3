package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view showing a row of progress values; each animated value is reported to the listener.
 */
public class ProgressView extends View {

    /**
     * Starts empty rather than null, so readers can loop over it before any values are set.
     */
    public float[] values = new float[0];
    public OnProgressChangedListener progressListener;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int index, float value, boolean fromUser);
    }

    /** Marks the owner of a progress view. */
    public interface ProgressHost {
    }
}
