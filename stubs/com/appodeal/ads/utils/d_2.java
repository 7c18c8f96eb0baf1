// Stand-in for the Appodeal SDK: the user settings; c_2 carries the CCPA opt-out (c) and the consent source (b).
package com.appodeal.ads.utils;

public class d_2 {
    public static class c_2 {
        public String b;
        public boolean c;

        public c_2(String consentSource, boolean ccpaOptOut) {
            this.b = consentSource;
            this.c = ccpaOptOut;
        }
    }
}
