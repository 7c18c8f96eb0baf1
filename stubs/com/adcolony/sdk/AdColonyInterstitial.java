// Stand-in for the AdColony SDK: a filled interstitial; shown, it reports opened, its zone's reward to the reward
// listener, then closed; when it expires, it tells its listener.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public AdColonyInterstitialListener listener;
    public boolean expired;
    public boolean destroyed;
    public String zoneId;

    public AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return expired;
    }

    public void expire() {
        expired = true;
        listener.onExpiring(this);
    }

    public boolean show() {
        if (expired || destroyed) {
            return false;
        }
        // Opened, reward and closed fire at once inside show() here; AdColony reports them later,
        // as the ad plays.
        listener.onOpened(this);
        if (zoneId != null && AdColony.rewardListener != null) {
            AdColony.rewardListener.onReward(new AdColonyReward(zoneId, true));
        }
        listener.onClosed(this);
        return true;
    }

    public boolean destroy() {
        destroyed = true;
        return true;
    }
}
