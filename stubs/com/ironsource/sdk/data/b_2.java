// Stand-in for the ironSource SDK: the base of its JSON-backed data objects (keeps the parsed response in a).
package com.ironsource.sdk.data;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    public JSONObject a;

    public b_2() {
        a = new JSONObject();
    }

    public b_2(String response) {
        try {
            a = new JSONObject(response);
        } catch (JSONException e) {
            a = new JSONObject();
        }
    }

    public boolean a(String key) {
        return a.has(key);
    }

    public String d(String key) {
        return a.optString(key, null);
    }
}
