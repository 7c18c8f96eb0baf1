// Stand-in for AppLovin SDK internals: JSON put helpers (m string, k int, n array, x long) that log a failure.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.CoreSdk;

/**
 * Each helper forwards to put, which stores the value and logs a JSONException if an SDK is given.
 */
public final class b_2 {
    private b_2() {
    }

    public static void m(JSONObject json, String key, String value, CoreSdk sdk) {
        put(json, key, value, sdk);
    }

    public static void k(JSONObject json, String key, int value, CoreSdk sdk) {
        put(json, key, value, sdk);
    }

    public static void n(JSONObject json, String key, JSONArray value, CoreSdk sdk) {
        put(json, key, value, sdk);
    }

    public static void x(JSONObject json, String key, long value, CoreSdk sdk) {
        put(json, key, value, sdk);
    }

    private static void put(JSONObject json, String key, Object value, CoreSdk sdk) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            if (sdk != null) sdk.logger.error("JsonUtils", Boolean.TRUE, "Failed to put JSON property for key = " + key, e);
        }
    }
}
