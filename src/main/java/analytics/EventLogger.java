/*
 * Writes the event name and the map's toString at debug level; a null map prints as "null".
 */
package analytics;

import android.util.Log;

import java.util.Map;

/**
 * Records SDK analytics events in logcat under the tag "EventLogger".
 */
public final class EventLogger {

    public static void logEvent(EventName eventName, Map data) {
        Log.d("EventLogger", eventName + " " + data);
    }
}
