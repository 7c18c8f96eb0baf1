// Stand-in for the Smaato SDK: a custom rewarded network adapter.
package com.smaato.sdk.rewarded.csm;

public interface SMARewardedNetworkEvent {
    void showAd();

    void onDestroy();
}
