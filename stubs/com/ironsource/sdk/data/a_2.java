// Stand-in for the ironSource SDK: the product types a demand source belongs to.
package com.ironsource.sdk.data;

public enum a_2 {
    RewardedVideo,
    Interstitial,
    Banner,
    OfferWall,
    OfferWallCredits
}
