// Stand-in for Appodeal's MRAID network: the request params are the MRAID params themselves.
package com.appodeal.ads.adapters.mraid;

import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

public class MraidNetwork {
    public static final class a_2 extends UnifiedMraidNetworkParams {
        public a_2(String adm, int width, int height) {
            this.adm = adm;
            this.width = width;
            this.height = height;
        }
    }
}
