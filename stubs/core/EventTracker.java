// Stand-in for AppLovin SDK internals: records the SDK's analytics events.
package core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventTracker {
    public final List<String> events = new ArrayList<>();

    public void trackEvent(Bundle parameters, String name) {
        events.add(name + " " + parameters);
    }
}
