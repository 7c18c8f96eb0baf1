// Stand-in for GMS measurement: the measurement config (c: its host).
package com.google.android.gms.measurement.internal;

public class zzaf {

    public zzfm c;
}
