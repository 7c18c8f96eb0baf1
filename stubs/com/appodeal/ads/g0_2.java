// Stand-in for the Appodeal SDK: the networks registered for one ad type; j(name) finds one or gives null.
package com.appodeal.ads;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class g0_2 {
    private static final Map<AdType, g0_2> byType = new EnumMap<>(AdType.class);
    public final Map<String, Object> networks = new HashMap<>();

    public static synchronized g0_2 b(AdType adType) {
        g0_2 registry = byType.get(adType);
        if (registry == null) {
            registry = new g0_2();
            byType.put(adType, registry);
        }
        return registry;
    }

    public Object j(String name) {
        return networks.get(name);
    }
}
