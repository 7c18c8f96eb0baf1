// Stand-in for the Smaato SDK: a rewarded ad.
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
}
