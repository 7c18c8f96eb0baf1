// Stand-in for the Smaato SDK: rewarded ad loading; every load delivers an ad to the listener.
package com.smaato.sdk.rewarded;

public final class RewardedInterstitial {
    public static String mediationAdapterVersion;

    public static void setMediationNetworkName(String name) {
    }

    public static void setMediationNetworkSDKVersion(String version) {
    }

    public static void setMediationAdapterVersion(String version) {
        mediationAdapterVersion = version;
    }

    /**
     * Here a load always delivers an ad at once, with a null presenter; the SDK requests one and
     * may report onAdFailedToLoad instead.
     */
    public static void loadAd(String adSpaceId, EventListener listener) {
        listener.onAdLoaded(new RewardedInterstitialAd(null, listener));
    }
}
