/*
 * Helpers for Robolectric adapter tests. activity() builds a fully set-up Activity. await polls a
 * condition up to 500 times, draining the main looper and sleeping 10 ms between tries, which is
 * about five seconds in all, and then asserts the condition.
 */
package adaptertest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

public final class Host {
    private Host() {
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
