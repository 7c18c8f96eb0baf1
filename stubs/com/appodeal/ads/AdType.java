// Stand-in for the Appodeal SDK: the ad formats, each with its display name.
package com.appodeal.ads;

public enum AdType {
    Interstitial("Interstitial"),
    Video("Video"),
    Rewarded("RewardedVideo"),
    Banner("Banner"),
    Mrec("Mrec"),
    Native("Native");

    private final String displayName;

    AdType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
