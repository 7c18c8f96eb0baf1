/*
 * One eager instance; dispatch iterates a copy of listeners, so a listener may add or remove
 * listeners mid-dispatch without ConcurrentModificationException, and such changes apply from the
 * next dispatch.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands SDK events to the registered listeners.
 */
public class EventDispatcher {
    public interface Listener {
        void onEvent(Object event);
    }

    private static final EventDispatcher instance = new EventDispatcher();
    public final List<Listener> listeners = new ArrayList<>();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void dispatch(Object event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
