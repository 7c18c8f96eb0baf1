/*
 * Reports connectivity as a Boolean taken from ConnectivityManager's active network info, and
 * reads it again whenever a CONNECTIVITY_ACTION broadcast arrives.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import executor.TaskExecutor;

/**
 * Tracks whether the device is connected to a network.
 */
public class NetworkStateTracker extends BroadcastConstraintTracker<Boolean> {
    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readSnapshot() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both lead to false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onBroadcast(Intent intent) {
        // The broadcast's extras are ignored; each broadcast triggers a fresh snapshot, so the
        // value is the manager's answer at that moment.
        setValue(readSnapshot());
    }
}
