// Stand-in for Firebase Remote Config: fetch reads the settings file stubs/firebase/remote_config.json
// (the path can be changed with the system property remoteconfig.file), activate makes the fetched values
// the ones getString answers; a key with no value reads as "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    /** The executor of the config tasks (obfuscated name as the callers use it). */
    public final Executor b = Runnable::run;
    /** The fetch handler (obfuscated name as the callers use it). */
    public final c_2 f = new c_2();
    private final Map<String, String> active = new HashMap<>();

    /** activate(): true when fetched values were made active. */
    public synchronized Task<Boolean> a() {
        Map<String, String> fetched = f.takeFetched();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
