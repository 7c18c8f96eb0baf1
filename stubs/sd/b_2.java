// Stand-in for Firebase Remote Config's setConfigSettings task: the default settings need nothing done.
package sd;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    public b_2(FirebaseRemoteConfig config, g_2 settings) {
    }

    @Override
    public Void call() {
        // Returns null without storing anything and ignores both arguments, unlike Firebase Remote
        // Config, whose settings task saves the fetch timeout and minimum fetch interval.
        return null;
    }
}
