package in.meta.trade;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanlera.chaintrade.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: the application and the launcher activity as the manifest declares
 * them, then each activity that the shown one starts, while the main looper runs until the app settles. Prints
 * which activity shows and saves a screenshot of it to target/screenshot.png. Run with:
 * mvn -B -ntp test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // setup() runs create, start, resume and visible, as a real launch would.
        Activity shown = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Twenty rounds of 500 ms give the app ten seconds of clock to start its chain of
        // activities; the last one started stays shown.
        for (int round = 0; round < 20; round++) {
            Host.settle(500);
            Activity next = Host.startNext();
            if (next != null) {
                shown = next;
            }
        }
        System.out.println("Shown activity: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        // Math.max(1, …) because createBitmap throws on a zero width or height, which a view not
        // yet laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
