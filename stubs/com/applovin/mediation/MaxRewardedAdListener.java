// Stand-in for the AppLovin MAX SDK: the publisher's listener of a rewarded ad.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
}
