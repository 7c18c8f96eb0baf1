/*
 * Keeps one wrapper per SharedPreferences file name, opened in private mode, so every caller
 * asking for the same name shares one instance. getDefault uses the name "appodeal".
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PreferencesCache {

    public SharedPreferences preferences;

    public PreferencesCache(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public static Map<String, PreferencesCache> instances = new ConcurrentHashMap<>(5);

    public static PreferencesCache getDefault(Context context) {
        return getInstance(context, "appodeal");
    }

    public static PreferencesCache getInstance(Context context, String name) {
        PreferencesCache instance = instances.get(name);
        if (instance != null) return instance;

        // The second lookup under the class lock stops two threads that both missed the lock-free
        // read from creating two wrappers for one name; the context is used only for a new name.
        synchronized (PreferencesCache.class) {
            instance = instances.get(name);
            if (instance == null) {
                instance = new PreferencesCache(context, name);
                instances.put(name, instance);
            }
        }
        return instance;
    }
}
