package app.dialog.widget;

import android.view.View;

import com.kongzue.dialogx.util.views.ActivityScreenShotImageView;

    public class ScreenShotTask implements Runnable {
        public final ActivityScreenShotImageView screenShotView;
        public final View targetView;
        public ScreenShotTask(ActivityScreenShotImageView screenShotView, View targetView) {
            this.screenShotView = screenShotView;
            this.targetView = targetView;
        }

        @Override
        public void run() {
            // DialogX 0.0.49 takes its screenshot privately; a new layout pass lets it refresh
            // the image.
            screenShotView.requestLayout();
        }
    }
