// Stand-in for the Appodeal SDK: a banner ad request.
package com.appodeal.ads;

import app.ads.AdRequest;
import app.ads.AdRequestConfig;

public class d_2 extends AdRequest<h0_2> {
    public d_2(AdRequestConfig config) {
        super(config);
    }

    @Override
    public AdType getAdType() {
        return AdType.Banner;
    }
}
