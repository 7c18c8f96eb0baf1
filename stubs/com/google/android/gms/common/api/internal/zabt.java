// Stand-in for Google Play services: the connection callbacks of one client inside a combined client.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabt {
    /** Connected. */
    void c(Bundle bundle);

    /** Connection failed. */
    void d(ConnectionResult result);

    /** Connection suspended. */
    void g(int cause, boolean closing);
}
