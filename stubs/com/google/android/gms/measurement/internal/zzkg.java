// Stand-in for GMS measurement: an upload component started with e().
package com.google.android.gms.measurement.internal;

public class zzkg {

    public final zzks service;
    public boolean started;

    public zzkg(zzks service) {
        this.service = service;
    }

    public void e() {
        started = true;
    }
}
