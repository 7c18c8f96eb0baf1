// Stand-in for Google Play services: a client made of two clients; its state is guarded by lock l.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class k_2 {
    public final Lock l = new ReentrantLock();
    /** Results of the two clients, null while unknown. */
    public ConnectionResult i;
    public ConnectionResult j;
    /** Whether one client's suspension is already pending. */
    public boolean k;
    /** The callbacks of the whole client. */
    public zabt b;
    public SuspendListener c;

    /** Combines the two results once both are known (nothing to combine here). */
    public static void m(k_2 client) {
    }

    /** Told when the client's connection is suspended. */
    public interface SuspendListener {
        void onConnectionSuspended(int cause);
    }
}
