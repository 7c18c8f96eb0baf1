// Stand-in for an Appodeal SDK internal: the SDK's process-wide singleton, made once before Appodeal starts.
package sdk;

import android.app.Activity;

public class SdkManager {
    public static SdkManager instance;
    public final Activity activity;

    public SdkManager(Activity activity) {
        this.activity = activity;
    }
}
