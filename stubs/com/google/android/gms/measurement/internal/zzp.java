// Stand-in for GMS measurement: an app's metadata (a: its app id).
package com.google.android.gms.measurement.internal;

public class zzp {

    public final String a;

    public zzp(String appId) {
        this.a = appId;
    }
}
