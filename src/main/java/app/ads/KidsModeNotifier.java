/*
 * Listeners are plain Runnables in a static list; notifyChanged runs a copy, so a listener may
 * unregister while being notified.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners that the child-directed setting changed.
 */
public class KidsModeNotifier {
    public static final List<Runnable> listeners = new ArrayList<>();

    public static void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
