// Stand-in for AppLovin SDK internals: initialises every adapter the SDK was given, one runnable each.
package tasks;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;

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
            new AdapterInitRunnable(wrapper, new MaxAdapterInitializationParameters() { }, activity).run();
        }
    }
}
