// Stand-in for GMS measurement: the upload alarm scheduler (e: started).
package measurement;

import com.google.android.gms.measurement.internal.zzks;

public class AlarmScheduler {

    public final zzks service;
    public boolean started;

    public AlarmScheduler(zzks service) {
        this.service = service;
    }

    public void e() {
        started = true;
    }
}
