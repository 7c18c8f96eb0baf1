// Stand-in for Firebase Remote Config's setConfigSettings task: it stores the settings.
package sd;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final g_2 settings;

    public b_2(FirebaseRemoteConfig config, g_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
