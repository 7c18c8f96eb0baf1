// Stand-in for GMS measurement: the stored times of the last upload success and failures.
package com.google.android.gms.measurement.internal;

public class zzjp {
    /** Time of the last successful upload. */
    public final StoredTime i = new StoredTime();
    /** Time of the last failed upload (0 after a success). */
    public final StoredTime j = new StoredTime();
    /** Time of the last upload refused by the server as busy (503 or 429). */
    public final StoredTime h = new StoredTime();
    public final zzks service;

    public zzjp(zzks service) {
        this.service = service;
    }

    public void e() {
    }

    /** One stored time value. */
    public static class StoredTime {
        public long value;

        public void b(long value) {
            this.value = value;
        }

        public long a() {
            return value;
        }
    }

}
