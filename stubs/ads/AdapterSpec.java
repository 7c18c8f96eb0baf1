// Stand-in for AppLovin SDK internals: one adapter's spec from the server config (class name and settings).
package ads;

import org.json.JSONObject;

public class AdapterSpec {
    public final String className;
    public final JSONObject settings;

    public AdapterSpec(String className, JSONObject settings) {
        this.className = className;
        this.settings = settings == null ? new JSONObject() : settings;
    }

    public String getClassName() {
        return className;
    }

    public long getLong(String key, long fallback) {
        return settings.optLong(key, fallback);
    }
}
