/*
 * Pairs a non-null ConnectionResult with the integer id of the client it came from, in two final
 * fields.
 */
package app.client;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionFailure {
    public final int clientId;
    public final ConnectionResult result;

    public ConnectionFailure(ConnectionResult connectionResult, int clientId) {
        // A null result fails here with a NullPointerException.
        Objects.requireNonNull(connectionResult, "null reference");
        this.result = connectionResult;
        this.clientId = clientId;
    }
}
