package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.garleDex.activity.StatusApp;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Only reads StatusApp.instance; the status is not inspected.
        StatusApp app = StatusApp.instance;
    }
}
