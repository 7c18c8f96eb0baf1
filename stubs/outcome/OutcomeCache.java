// Stand-in for OneSignal internals: the outcome cache; isV2Enabled follows the preferences' switch.
package outcome;

import com.onesignal.f1_2;
import com.onesignal.u2_2;

import database.DatabaseHelper;

public class OutcomeCache {
    public final f1_2 logger;
    public final u2_2 preferences;
    public final DatabaseHelper dbHelper;

    public OutcomeCache(f1_2 logger, u2_2 preferences, DatabaseHelper dbHelper) {
        this.logger = logger;
        this.preferences = preferences;
        this.dbHelper = dbHelper;
    }

    public boolean isV2Enabled() {
        return preferences.outcomesV2Enabled;
    }
}
