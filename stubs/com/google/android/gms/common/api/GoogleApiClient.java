// Stand-in for Google Play services: the API client type.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {

    /** Tells the client a transformed result finished (l: remove it from the client's list). */
    public void l(com.google.android.gms.common.api.internal.zacv transformedResult) {
    }

    /** Told when a connection fails. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult);
    }
}
