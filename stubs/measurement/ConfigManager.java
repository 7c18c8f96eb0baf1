// Stand-in for GMS measurement: the remote config of measurement.
package measurement;

import com.google.android.gms.measurement.internal.zzks;

public class ConfigManager {

    public final zzks service;

    public ConfigManager(zzks service) {
        this.service = service;
    }
}
