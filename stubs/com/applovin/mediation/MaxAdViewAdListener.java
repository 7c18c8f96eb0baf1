// Stand-in for the AppLovin MAX SDK: the publisher's listener of a banner or MREC.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
