/*
 * Derives a not-low Boolean from the sticky battery intent when read, then follows the system's
 * battery low and okay broadcasts.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

/**
 * Tracks whether the battery is not low: charging, or above 15%.
 */
public class BatteryNotLowTracker extends BroadcastConstraintTracker<Boolean> {
    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readSnapshot() {
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no battery intent at all, the device is treated as not low.
        if (intent == null) return true;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // An unknown status or a non-positive scale also counts as not low; otherwise the level is
        // taken as a fraction of scale. For example, level 20 of 100 gives 0.2, which is above
        // 0.15 and so true, while 15 of 100 gives exactly 0.15 and so false.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || scale <= 0 || level / (float) scale > 0.15f;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        // BATTERY_LOW sets false; only BATTERY_OKAY sets true.
        setValue(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
    }
}
