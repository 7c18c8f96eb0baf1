/*
 * A process-wide singleton filled from a JSON object; load may be called again and again and only
 * overwrites what each object holds.
 */
package config;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Event settings from the server configuration: the events endpoint and the retry delay (ms) of each
 * retry strategy.
 */
public class Settings {

    public static Settings instance;

    public String eventsUrl;
    public int[] retryDelays = new int[0];

    public static synchronized Settings getInstance() {
        if (instance == null)
            instance = new Settings();
        return instance;
    }

    // Keys missing from the configuration keep their current values
    public void load(JSONObject config) {
        eventsUrl = config.optString("eventsUrl", eventsUrl);
        JSONArray delays = config.optJSONArray("retryDelays");
        if (delays != null) {
            // A present array replaces the old one wholesale, and entries that can't be read as
            // numbers become 0.
            retryDelays = new int[delays.length()];
            for (int i = 0; i < retryDelays.length; i++)
                retryDelays[i] = delays.optInt(i);
        }
    }

    // A strategy the configuration doesn't name waits 0 ms
    public int getRetryDelay(int strategy) {
        // Example: after loading [500, 2000], strategy 1 waits 2000, while strategy 2 or -1 waits
        // 0.
        return strategy >= 0 && strategy < retryDelays.length ? retryDelays[strategy] : 0;
    }
}
