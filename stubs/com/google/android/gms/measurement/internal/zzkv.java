// Stand-in for GMS measurement: a user property (name, time, value, origin); v0() is its value.
package com.google.android.gms.measurement.internal;

public class zzkv {

    public final String name;
    public final long timestamp;
    public final Object value;
    public final String origin;

    public zzkv(String name, long timestamp, Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }

    public Object v0() {
        return value;
    }
}
