// Stand-in for Firebase common internals: the extractor of a platform value (here the device type).
package events;

public final class EventListeners {

    public interface Listener<T> {
        String getDeviceType(T t);
    }
}
