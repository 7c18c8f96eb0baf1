/*
 * Reports a not-low storage Boolean, seeded from whichever storage broadcast is sticky and then
 * updated by the storage OK and LOW broadcasts.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executor.TaskExecutor;

/**
 * Tracks whether the device storage is not low.
 */
public class StorageNotLowTracker extends BroadcastConstraintTracker<Boolean> {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readSnapshot() {
        // The same filter with a null receiver fetches the sticky intent, if any; when none
        // exists, storage is taken as fine.
        Intent intent = appContext.registerReceiver(null, getIntentFilter());
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        // DEVICE_STORAGE_LOW sets false; only DEVICE_STORAGE_OK sets true.
        setValue(Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()));
    }
}
