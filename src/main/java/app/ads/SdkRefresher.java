/*
 * Follows the same pattern as KidsModeNotifier: refresh runs a copy of listeners, so a listener
 * can unregister while it runs.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the SDK's parts to re-read the privacy state after it changed.
 */
public class SdkRefresher {
    public static final List<Runnable> listeners = new ArrayList<>();

    public static void refresh() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
