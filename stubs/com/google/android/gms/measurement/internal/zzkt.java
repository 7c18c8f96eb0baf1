// Stand-in for GMS measurement: the parameters of the upload service.
package com.google.android.gms.measurement.internal;

public class zzkt {
}
