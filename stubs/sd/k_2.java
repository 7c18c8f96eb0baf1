// Stand-in for Firebase Remote Config's component: one FirebaseRemoteConfig per namespace.
package sd;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
    private final Map<String, FirebaseRemoteConfig> configs = new HashMap<>();

    /** get(namespace). */
    public synchronized FirebaseRemoteConfig b(String namespace) {
        FirebaseRemoteConfig config = configs.get(namespace);
        if (config == null) {
            // Unlike Firebase, the instance gets none of its config caches.
            config = new FirebaseRemoteConfig();
            configs.put(namespace, config);
        }
        return config;
    }
}
