// Stand-in for AppLovin SDK internals: an API request as built by its builder a_2 (a method, b url, c backup url,
// d query, f body, g empty answer, i timeout ms).
package com.applovin.impl.sdk.network;

import java.util.Map;

import org.json.JSONObject;

import app.core.CoreSdk;

public class b_2<T> {
    public final a_2<T> request;

    public b_2(a_2<T> request) {
        this.request = request;
    }

    public static class a_2<T> {
        public final CoreSdk sdk;
        public String a;
        public String b;
        public String c;
        public Map<String, String> d;
        public JSONObject f;
        public T g;
        public int i;

        public a_2(CoreSdk sdk) {
            this.sdk = sdk;
        }
    }
}
