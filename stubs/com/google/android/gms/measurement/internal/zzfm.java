// Stand-in for GMS measurement: the measurement host the config is bound to.
package com.google.android.gms.measurement.internal;

public class zzfm {
}
