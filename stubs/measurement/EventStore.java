// Stand-in for GMS measurement: the raw event store (e: started).
package measurement;

import com.google.android.gms.measurement.internal.zzks;

public class EventStore {

    public final zzks service;
    public boolean started;

    public EventStore(zzks service) {
        this.service = service;
    }

    public void e() {
        started = true;
    }
}
