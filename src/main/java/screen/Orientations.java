/*
 * Turns a requested activity orientation into one of two labels, and asks the live configuration
 * through the supplier only when the request leaves the orientation open.
 */
package screen;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * Names an activity's orientation: "portrait" or "landscape". A requested orientation that fixes
 * neither is resolved from the current configuration.
 */
public final class Orientations {

    /**
     * current is read only on the default branch, so a fixed portrait or landscape request never
     * calls it.
     */
    public static String resolve(int requestedOrientation, ActivitySupplier current) {
        switch (requestedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                return "portrait";
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return "landscape";
            default:
                // Comparing a boxed ORIENTATION_LANDSCAPE with the supplier's result means any
                // other value, null included, gives portrait. For example,
                // SCREEN_ORIENTATION_UNSPECIFIED with a landscape configuration gives landscape,
                // and with ORIENTATION_UNDEFINED it gives portrait.
                return Integer.valueOf(Configuration.ORIENTATION_LANDSCAPE).equals(current.get()) ? "landscape" : "portrait";
        }
    }
}
