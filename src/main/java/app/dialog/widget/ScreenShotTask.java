package app.dialog.widget;

import android.view.View;

import com.android.dialogx.util.views.ActivityScreenShotImageView;

    public class ScreenShotTask implements Runnable {
        public final ActivityScreenShotImageView screenShotView;
        public final View targetView;
        public ScreenShotTask(ActivityScreenShotImageView screenShotView, View targetView) {
            this.screenShotView = screenShotView;
            this.targetView = targetView;
        }

        @Override
        public void run() {
            // The flag is set only after doScreenShot returns, so a true value means the capture
            // has finished.
            screenShotView.doScreenShot(targetView);
            screenShotView.screenShotReady = true;
        }
    }
