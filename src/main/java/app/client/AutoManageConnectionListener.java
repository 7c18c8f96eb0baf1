/*
 * Logs each connection failure and passes it, tagged with the stored clientId, to the zak
 * manager's p method. The fields are public and never set by this class, so callers must assign
 * manager before any failure arrives.
 */
package app.client;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zak;

public final class AutoManageConnectionListener implements GoogleApiClient.OnConnectionFailedListener {
    public int clientId;
    public zak manager;
    public GoogleApiClient.OnConnectionFailedListener failureListener;
    public GoogleApiClient client;

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("AutoManageHelper", "beginFailureResolution for " + connectionResult);
        this.manager.p(connectionResult, this.clientId);
    }
}
