// Stand-in for Appodeal's unified adapter API: an MRAID ad's markup (or where to fetch it), size and user data.
package com.appodeal.ads.unified.mraid;

import com.appodeal.ads.RestrictedData;

public class UnifiedMraidNetworkParams {
    public String adm;
    public int width;
    public int height;
    public RestrictedData restrictedData;

    public static class Builder {
        private final UnifiedMraidNetworkParams params = new UnifiedMraidNetworkParams();

        public Builder(UnifiedMraidNetworkParams from) {
            if (from != null) {
                params.adm = from.adm;
                params.width = from.width;
                params.height = from.height;
                params.restrictedData = from.restrictedData;
            }
        }

        public Builder setAdm(String adm) {
            params.adm = adm;
            return this;
        }

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public UnifiedMraidNetworkParams build() {
            return params;
        }
    }
}
