// Stand-in for Google Play services: a lifecycle helper (l: clears the failure being resolved; nothing to clear here).
package com.google.android.gms.common.api.internal;

public class zacx {

    public void l() {
    }
}
