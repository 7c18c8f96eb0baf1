// Stand-in for AppLovin SDK internals: puts a string into a JSON object, logging a failure.
package com.applovin.impl.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.CoreSdk;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static void putString(JSONObject json, String key, String value, CoreSdk sdk) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            if (sdk != null) sdk.logger.error("JsonUtils", Boolean.TRUE, "Failed to put JSON property for key = " + key, e);
        }
    }
}
