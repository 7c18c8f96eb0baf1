// Stand-in for Appodeal's Inneractive network: the request params (markup source, slot id).
package com.appodeal.ads.adapters.inneractive;

import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

public class InnerActiveNetwork {
    public static final class a_2 extends UnifiedMraidNetworkParams {
        public final Integer e;

        public a_2(String adm, Integer slotId) {
            this.adm = adm;
            this.e = slotId;
        }

        public UnifiedMraidNetworkParams.Builder a() {
            return new UnifiedMraidNetworkParams.Builder(this);
        }
    }
}
