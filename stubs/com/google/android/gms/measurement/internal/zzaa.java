// Stand-in for GMS measurement: a() tells whether a scheduled task must be posted again (never, here).
package com.google.android.gms.measurement.internal;

public class zzaa {

    public static boolean a() {
        return false;
    }
}
