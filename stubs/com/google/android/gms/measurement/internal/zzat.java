// Stand-in for GMS measurement: an event (name and params).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzat {

    public final String name;
    public final Bundle params;

    public zzat(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
