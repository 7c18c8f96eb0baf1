// Stand-in for Google DataTransport internals: a listener that is told of each recorded event.
package sources;

import events.Event;

public final class Sources {

    public interface Listener {
        void onRecord(Event event);
    }
}
