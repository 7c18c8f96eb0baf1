// Stand-in for the AppLovin MAX SDK: a mediated ad as the publisher sees it.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();
}
