/*
 * Static helper that passes a value through TextEncoder and then stores it under a key.
 */
package dispatch;

import java.util.Map;

import utils.TextEncoder;

public final class MapHelper {

    // Puts the URL-encoded value under key
    public static void put(String value, Map map, String key) {
        map.put(key, TextEncoder.encode(value));
    }
}
