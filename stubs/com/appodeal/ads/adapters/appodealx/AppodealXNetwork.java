// Stand-in for Appodeal's AppodealX network: the request params (bid URL, the ad objects, the AppodealX adapters),
// the ad-object list, adapter registration and the lookup of a loaded ad's object by id.
package com.appodeal.ads.adapters.appodealx;

import android.app.Activity;

import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.InternalAdapterInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppodealXNetwork {
    public static final class b_2 {
        /** The bid URL. */
        public final String a;
        /** The ad objects (a JSONArray). */
        public final Object b;
        /** The AppodealX adapters by name (a Map). */
        public final Object c;
        public final Object d;

        public b_2(String url, JSONArray adObjects, Map<String, InternalAdapterInterface> adapters, Object d) {
            this.a = url;
            this.b = adObjects;
            this.c = adapters;
            this.d = d;
        }
    }

    /** The ad objects of the params, for one ad type. */
    public static List<JSONObject> c(Object adObjects, Object d, int adType) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = (JSONArray) adObjects;
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) list.add(object);
        }
        return list;
    }

    /** Registers the adapters with AppodealX. */
    public static void b(Activity activity, Object adapters, List<JSONObject> adObjects) {
        if (adapters != null) {
            AppodealX.c.putAll((Map<String, InternalAdapterInterface>) adapters);
        }
    }

    /** The ad object with this id, or null. */
    public static Object a(String adId, List<JSONObject> adObjects) {
        for (JSONObject object : adObjects) {
            if (adId != null && adId.equals(object.optString("id", null))) return object;
        }
        return null;
    }
}
