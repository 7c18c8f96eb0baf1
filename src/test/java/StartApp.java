/*
 * Drives the app's start in Robolectric on a fixed 360 by 760 dp xhdpi screen with native
 * graphics, after starting LocalServer. Each front activity is saved once the next one covers it,
 * and the last one is saved at the end.
 */
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garleDex.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.LocalServer;

/**
 * The app's start, as a phone runs it: the Application named in the manifest, then the launcher
 * activity; the looper runs through the splash delay. Each activity that comes to the front is
 * printed and drawn to target/start-N-Name.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        LocalServer.start();
        AppDriver driver = new AppDriver();
        System.out.println("Application: " + driver.app.getClass().getName());
        // Each screen is drawn when the next one comes over it, the last one at the end.
        driver.onFront = activity -> {
            // The callback treats fronts as already holding the new activity: at n = 3 it saves
            // fronts.get(1), the screen just covered, as start-2.
            int n = driver.fronts.size();
            System.out.println("Front " + n + ": " + activity.getClass().getName());
            // The first front has nothing under it, so nothing is saved yet.
            if (n > 1) save(driver.fronts.get(n - 2), n - 1);
        };
        driver.launch(driver.launcherIntent());
        // Through the splash delay, until the next screen is up.
        driver.run(15000, d -> d.fronts.size() > 1);
        // A further 1500 with no stop condition lets the last screen settle before it is drawn.
        driver.run(1500, null);
        save(driver.front(), driver.fronts.size());
        assertTrue(driver.fronts.size() > 1);
    }

    private static void save(Activity activity, int n) {
        try {
            File file = AppDriver.screenshot(activity, new File("target/start-" + n + "-" + activity.getClass().getSimpleName() + ".png"));
            System.out.println("Screenshot: " + file);
        } catch (Exception e) {
            // A screenshot failure fails the test instead of being skipped.
            throw new IllegalStateException(e);
        }
    }
}
