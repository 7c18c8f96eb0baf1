// Stand-in for GMS measurement: a service binder step holding the upload service (a).
package com.google.android.gms.measurement.internal;

public class zzgn {

    public final zzks a;

    public zzgn(zzks uploadService) {
        this.a = uploadService;
    }
}
