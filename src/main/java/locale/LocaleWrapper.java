/*
 * A stateless static passthrough to ViewPumpContextWrapper; a screen gets the effect only when it
 * uses the returned context, for example in attachBaseContext.
 */
package locale;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Wraps a screen's base context so that ViewPump's interceptors (the default font) apply to the
 * views it inflates.
 */
public class LocaleWrapper {
    public static Context wrap(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }
}
