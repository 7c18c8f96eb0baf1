// Stand-in for Google Play services: a lifecycle helper (l: clears the failure being resolved).
package com.google.android.gms.common.api.internal;

public class zacx {

    public boolean resolving = true;

    public void l() {
        resolving = false;
    }
}
