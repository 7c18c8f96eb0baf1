// Stand-in for the AdColony SDK: receives the reward of a finished rewarded ad.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
