/*
 * Detects the soft keyboard by watching the height of the window's visible display frame on each
 * global layout of the decor view. A drop of more than 200 pixels from the last recorded height is
 * reported as shown, and a rise of more than 200 as hidden, each with the size of the change. The
 * first layout only records the starting height.
 */
package app.ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardObserver {
    public interface KeyboardListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }

    public View decorView;
    public KeyboardListener listener;
    /**
     * Baseline height; 0 means nothing has been recorded yet.
     */
    public int previousHeight;

    /**
     * The observer is not returned. It stays alive through the layout listener the constructor
     * registers on the view tree, and the listener is set just after that registration.
     */
    public static void attachListener(Activity activity, KeyboardListener listener) {
        KeyboardObserver observer = new KeyboardObserver(activity);
        observer.listener = listener;
    }

    public KeyboardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int currentHeight = r.height();

                if (previousHeight == 0) {
                    previousHeight = currentHeight;
                    return;
                }

                // Changes of 200 or less leave previousHeight as it was, so later layouts still
                // compare with the old baseline. From 1920, a frame of 1800 reports nothing, but a
                // following 1700 reports shown with 220.
                if (previousHeight != currentHeight) {
                    if (previousHeight - currentHeight > 200) {
                        // keyboard shown
                        if (null != listener) {
                            // Example: a baseline of 1920 and a frame of 1100 report shown with
                            // 820, and 1100 becomes the baseline that the later hide is measured
                            // from.
                            listener.onKeyboardShown(previousHeight - currentHeight);
                        }
                        previousHeight = currentHeight;
                    } else if (currentHeight - previousHeight > 200) {
                        // keyboard hidden
                        if (null != listener) {
                            listener.onKeyboardHidden(currentHeight - previousHeight);
                        }
                        previousHeight = currentHeight;
                    }
                }
            }
        });
    }
}
