// Stand-in for GMS measurement: the network state check of the upload scheduler.
package com.google.android.gms.measurement.internal;

public class zzer {
    /** Whether the network is up; true unless set otherwise. */
    public boolean connected = true;

    public boolean zza() {
        return connected;
    }
}
