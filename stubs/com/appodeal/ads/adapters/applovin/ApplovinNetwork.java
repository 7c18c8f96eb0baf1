// Stand-in for Appodeal's AppLovin network: the request params it hands its adapters (zone id, SDK).
package com.appodeal.ads.adapters.applovin;

import com.applovin.sdk.AppLovinSdk;

public class ApplovinNetwork {
    public static final class b_2 {
        public final String a;
        public final AppLovinSdk b;

        public b_2(String zoneId, AppLovinSdk sdk) {
            this.a = zoneId;
            this.b = sdk;
        }
    }
}
