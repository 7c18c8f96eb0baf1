// Stand-in for Google Play services: the auto-manage helper (p: begins resolving a client's failure; it keeps them).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class zak {

    public final List<ConnectionResult> failures = new ArrayList<>();
    public final List<Integer> clientIds = new ArrayList<>();

    public void p(ConnectionResult result, int clientId) {
        failures.add(result);
        clientIds.add(clientId);
    }
}
