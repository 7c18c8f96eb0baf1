/*
 * Reports whether the device is on external power as a Boolean. The first value comes from the
 * sticky battery broadcast, and later ones come from power connect and disconnect broadcasts while
 * tracking runs.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

/**
 * Tracks whether the device is plugged in.
 */
public class BatteryChargingTracker extends BroadcastConstraintTracker<Boolean> {
    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readSnapshot() {
        // A null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
        // subscribing; when none exists the result is null and is read as unplugged.
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_PLUGGED is 0 on battery and a nonzero source code otherwise, so any power source
        // counts as plugged.
        return intent != null && intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Every action other than POWER_CONNECTED sets false, which under this filter means
        // POWER_DISCONNECTED.
        setValue(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
    }
}
