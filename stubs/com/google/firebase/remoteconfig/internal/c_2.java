// Stand-in for Firebase Remote Config's fetch handler (ConfigFetchHandler): it reads the settings file.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class c_2 {
    /** The fetched-config cache (obfuscated name as the callers use it). */
    public final ConfigCacheClient f = new ConfigCacheClient();
    /** The executor of the fetch (obfuscated name as the callers use it). */
    public final Executor c = Runnable::run;
    private Map<String, String> fetched;

    /** Reads the settings file into the fetched values; they become active on activate. */
    public synchronized Map<String, String> fetch() throws Exception {
        // Reads a local JSON file named by a system property instead of fetching from the Remote
        // Config backend, and every value is kept as a string.
        File file = new File(System.getProperty("remoteconfig.file", "stubs/firebase/remote_config.json"));
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
        }
        fetched = values;
        return values;
    }

    public synchronized Map<String, String> takeFetched() {
        Map<String, String> values = fetched;
        fetched = null;
        return values;
    }

    /** The fetch metadata (obfuscated name as the callers use it). */
    public d_2 h;
    /** The HTTP codes a fetch retries on (obfuscated name as the callers use it). */
    public static final int[] k = {429, 502, 503, 504};

    /** A fetch response (FetchResponse): the fetched container, or none when not modified. */
    public static class a_2 {
        public final b_2 b;

        public a_2(b_2 fetchedContainer) {
            this.b = fetchedContainer;
        }
    }
}
