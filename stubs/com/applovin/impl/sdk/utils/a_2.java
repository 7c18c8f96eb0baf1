// Stand-in for AppLovin SDK internals: endpoint URLs built from the SDK's API settings, the common query
// parameters, and the handling of a flush-zones answer (kept on the SDK).
package com.applovin.impl.sdk.utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.core.CoreSdk;
import app.settings.Keys;

public final class a_2 {
    private a_2() {
    }

    /** The endpoint on the main API host. */
    public static String b(String endpoint, CoreSdk sdk) {
        return c(sdk.getSetting(Keys.API_ENDPOINT), endpoint, sdk);
    }

    /** The endpoint on the backup API host. */
    public static String h(String endpoint, CoreSdk sdk) {
        return c(sdk.getSetting(Keys.API_BACKUP_ENDPOINT), endpoint, sdk);
    }

    /** The query parameters every API request carries. */
    public static Map<String, String> k(CoreSdk sdk) {
        Map<String, String> query = new HashMap<>();
        query.put("sdk_key", sdk.sdkKey);
        query.put("sdk_version", com.applovin.sdk.AppLovinSdk.VERSION);
        return query;
    }

    public static String c(String base, String path, CoreSdk sdk) {
        return base + path;
    }

    /** Keeps the latest flush-zones answer on the SDK. */
    public static void j(JSONObject answer, CoreSdk sdk) {
        sdk.lastZonesAnswer = answer;
    }
}
