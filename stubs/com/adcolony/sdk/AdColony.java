// Stand-in for the AdColony SDK: the SDK entry, holding the reward listener.
package com.adcolony.sdk;

public class AdColony {
    public static AdColonyRewardListener rewardListener;

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }
}
