// Stand-in for Appodeal's Smaato network: the request params (ad space id, mediation name, adapter version).
package com.appodeal.ads.adapters.smaato;

public class SmaatoNetwork {
    public static final class b_2 {
        public final String a;
        public final String b;
        public final String c;

        public b_2(String adSpaceId, String mediationName, String adapterVersion) {
            this.a = adSpaceId;
            this.b = mediationName;
            this.c = adapterVersion;
        }
    }
}
