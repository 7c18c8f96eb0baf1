// Stand-in for the Smaato SDK: a rewarded load error.
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
    public final RewardedError rewardedError;

    public RewardedRequestError(RewardedError rewardedError) {
        this.rewardedError = rewardedError;
    }

    public RewardedError getRewardedError() {
        return rewardedError;
    }
}
