/*
 * Reads the activity's configuration orientation afresh on every get and returns it boxed as an
 * Integer, so Orientations.resolve sees the value at the moment it asks.
 */
package screen;

import android.app.Activity;

import com.smaato.sdk.core.util.fi.NullableSupplier;

/**
 * Supplies the current orientation of an activity's configuration.
 */
public final class ActivitySupplier implements NullableSupplier {
    public final Activity activity;
    public final int kind;

    public ActivitySupplier(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return activity.getResources().getConfiguration().orientation;
    }
}
