// Stand-in for SVGAPlayer's SVGAImageView (not served by any registry this build reaches): a real
// ImageView usable in XML. Playing draws nothing: each frame is reported through onStep (one frame
// every 1000/fps ms, posted on the view's handler, so on the main looper), each repeat through
// onRepeat and the end through onFinished. It plays a default entity
// (SVGAVideoEntity.DEFAULT_FRAMES at DEFAULT_FPS). loops: 1 (the real view reads it from XML
// attributes this build has no resources for).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private int loops = 1;
    private volatile boolean isAnimating = false;
    private int currentFrame = 0;
    private int loopsDone = 0;
    private SVGAVideoEntity playing;

    private final Runnable stepper = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    private final Runnable finisher = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Plays from the first frame (restarting if it was playing). */
    public void startAnimation() {
        removeCallbacks(stepper);
        removeCallbacks(finisher);
        playing = new SVGAVideoEntity();
        currentFrame = 0;
        loopsDone = 0;
        isAnimating = true;
        post(stepper);
    }

    /** Stops without a callback; no further step or end is reported. */
    public void stopAnimation(boolean clear) {
        // clear is ignored here; SVGAPlayer also clears the drawn frame when it is true.
        isAnimating = false;
        removeCallbacks(stepper);
        removeCallbacks(finisher);
    }

    private long frameMillis() {
        int fps = playing == null ? 0 : playing.getFPS();
        return fps > 0 ? 1000L / fps : 50L;
    }

    private void step() {
        if (!isAnimating || playing == null) {
            return;
        }
        int frames = Math.max(1, playing.getFrames());
        if (callback != null) {
            callback.onStep(currentFrame, (currentFrame + 1) / (double) frames);
        }
        currentFrame++;
        if (currentFrame < frames) {
            postDelayed(stepper, frameMillis());
        } else {
            postDelayed(finisher, frameMillis());
        }
    }

    private void finish() {
        if (!isAnimating) {
            return;
        }
        loopsDone++;
        if (loops > 0 && loopsDone >= loops) {
            isAnimating = false;
            if (callback != null) {
                callback.onFinished();
            }
        } else {
            currentFrame = 0;
            if (callback != null) {
                callback.onRepeat();
            }
            post(stepper);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
