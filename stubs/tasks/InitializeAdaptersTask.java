// Stand-in for AppLovin SDK internals: initialises every adapter the SDK was given, one runnable each.
package tasks;

import android.app.Activity;
import android.os.Bundle;

import core.SdkContext;
import mediation.AdapterInitRunnable;
import mediation.AdapterWrapper;

public class InitializeAdaptersTask implements Runnable {
    public final Activity activity;
    public final SdkContext sdk;

    public InitializeAdaptersTask(Activity activity, SdkContext sdk) {
        this.activity = activity;
        this.sdk = sdk;
    }

    @Override
    public void run() {
        for (AdapterWrapper wrapper : sdk.adapters) {
            new AdapterInitRunnable(wrapper, Bundle::new, activity).run();
        }
    }
}
