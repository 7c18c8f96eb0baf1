// Stand-in for GMS measurement: the dynamite measurement service (zza.u(): its service client).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {

    public final Scion zza;

    public AppMeasurementDynamiteService(zzjo client) {
        zza = new Scion(client);
    }

    public static class Scion {
        private final zzjo client;

        Scion(zzjo client) {
            this.client = client;
        }

        public zzjo u() {
            return client;
        }
    }
}
