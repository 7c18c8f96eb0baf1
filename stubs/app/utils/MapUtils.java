// Stand-in for AppLovin SDK internals: puts a value into a map only when it is a non-empty string.
package app.utils;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putIfValid(String key, String value, Map map) {
        if (StringUtils.isValidString(value)) {
            map.put(key, value);
        }
    }
}
