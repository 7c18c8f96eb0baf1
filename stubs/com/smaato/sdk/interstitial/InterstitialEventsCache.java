// Stand-in for the Smaato SDK: interstitial events kept per ad key.
package com.smaato.sdk.interstitial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterstitialEventsCache {
    public final Map<String, List<AdEvent>> events = new HashMap<>();

    public void notifyEvent(String key, AdEvent event) {
        List<AdEvent> list = events.get(key);
        if (list == null) {
            list = new ArrayList<>();
            events.put(key, list);
        }
        list.add(event);
    }

    public void notifyEvent(String key, AdEvent.Type type) {
        notifyEvent(key, new AdEvent(type, null));
    }

    public static void c(InterstitialRequestError error, EventListener listener) {
    }
}
