// Stand-in for GMS measurement: the callback of a service call (told the app instance id).
package com.google.android.gms.internal.measurement;

public interface zzcf {
    void onResult(String appInstanceId);
}
