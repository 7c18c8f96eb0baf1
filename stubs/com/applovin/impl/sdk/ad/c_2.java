// Stand-in for AppLovin SDK internals: the zone-flush trigger (c_3: code a and reason b).
package com.applovin.impl.sdk.ad;

public class c_2 {
    public static class c_3 {
        public static final c_3 UNKNOWN_ZONE = new c_3(-1, "unknown zone");

        public final int a;
        public final String b;

        public c_3(int code, String reason) {
            this.a = code;
            this.b = reason;
        }
    }
}
