// Stand-in for Firebase common internals: the default extractor, which reports no value.
package sinks;

import events.EventListeners;

public final class Sinks {

    public static final EventListeners.Listener<Object> DEFAULT = t -> "";
}
