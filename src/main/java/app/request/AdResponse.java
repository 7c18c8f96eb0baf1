/*
 * Holds what one ad server reply carries: the tracking URLs, display manager, demand source,
 * identifier and price from the response headers, plus the JSON body. The close-time header is not
 * kept as a field but is written into the body under "close_time".
 */
package app.request;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {
    public final String displayManager;
    public final String demandSource;
    public final String clickUrl;
    public final String finishUrl;
    public final JSONObject responseJson;
    public final String fillUrl;
    public final String errorUrl;
    public final String identifier;
    public final String impressionUrl;
    public double price;

    public AdResponse(Map<String, List<String>> headerFields, JSONObject responseJson) {
        displayManager = getHeaderValue(headerFields, "X-Appodeal-Displaymanager");
        demandSource = getHeaderValue(headerFields, "X-Appodeal-Demand-Source");
        clickUrl = getHeaderValue(headerFields, "X-Appodeal-Url-Click");
        impressionUrl = getHeaderValue(headerFields, "X-Appodeal-Url-Impression");
        fillUrl = getHeaderValue(headerFields, "X-Appodeal-Url-Fill");
        finishUrl = getHeaderValue(headerFields, "X-Appodeal-Url-Finish");
        errorUrl = getHeaderValue(headerFields, "X-Appodeal-Url-Error");
        identifier = getHeaderValue(headerFields, "X-Appodeal-Identifier");
        String priceString = getHeaderValue(headerFields, "X-Appodeal-Price");

        // Price stays 0 when the header is missing or not a number, while "1.25" gives 1.25.
        price = 0;
        if (!TextUtils.isEmpty(priceString)) {
            try {
                price = Double.valueOf(priceString);
            } catch (NumberFormatException e) {
                Log.e("AppodealX-Response", "", e);
            }
        }


        // Defaults to 0 in the same way, and is still added to the body when the header is absent.
        long closeTime = 0;
        String closeTimeString = getHeaderValue(headerFields, "X-Appodeal-Close-Time");
        if (!TextUtils.isEmpty(closeTimeString)) {
            try {
                closeTime = Long.valueOf(closeTimeString).longValue();
            } catch (NumberFormatException e2) {
                Log.e("AppodealX-Response", "", e2);
            }
        }

        this.responseJson = responseJson;
        if (responseJson != null) {
            try {
                // This writes into the caller's JSONObject, so the body later handed to adapters
                // includes close_time.
                responseJson.put("close_time", closeTime);
            } catch (JSONException e4) {
                Log.e("AppodealX-Response", "", e4);
            }
        }
    }

    //取响应头的第一个值
    public static String getHeaderValue(Map<String, List<String>> map, String headerKey) {
        // Returns null when no key matches, or when the matching list is empty or its first value
        // is null.
        String headerString = null;
        // HttpURLConnection's header map has a null key for the status line, and
        // equalsIgnoreCase(null) is false, so that key is skipped. If several keys match, the last
        // usable one in iteration order wins.
        for (String key : map.keySet()) {
            // Header names are case-insensitive; a JVM's map keeps the spelling the server sent.
            if (!headerKey.equalsIgnoreCase(key)) continue;
            List headerValueList = map.get(key);
            if (!(headerValueList == null || headerValueList.size() <= 0 || headerValueList.get(0) == null)) {
                headerString = (String) headerValueList.get(0);
            }
        }
        return headerString;
    }
}
