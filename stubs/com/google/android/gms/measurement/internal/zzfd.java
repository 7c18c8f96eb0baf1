// Stand-in for GMS measurement: the network checker of the upload service.
package com.google.android.gms.measurement.internal;

public class zzfd {

    public final zzks service;

    public zzfd(zzks service) {
        this.service = service;
    }
}
