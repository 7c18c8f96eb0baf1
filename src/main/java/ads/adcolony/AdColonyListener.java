/*
 * Bridges AdColony interstitial and reward callbacks to one FullScreenAdListener for one
 * AdColonyAd. A fill stores the interstitial on the ad object before reporting the load, so show
 * can find it. The fields opened and completed carry state across callbacks. Completion is
 * reported only after the ad was opened, and onClosed passes on whether completion happened.
 */
package ads.adcolony;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.FullScreenAdListener;

public final class AdColonyListener extends AdColonyInterstitialListener implements AdColonyRewardListener {

    public FullScreenAdListener adListener;
    public AdColonyAd adObject;
    /**
     * Set only by a successful reward that arrives after onOpened, and read when the ad closes.
     */
    public boolean completed;
    public String zoneId;
    public boolean opened;

    public AdColonyListener(String zoneId, AdColonyAd adObject, FullScreenAdListener adListener) {
        this.zoneId = zoneId;
        this.adObject = adObject;
        this.adListener = adListener;
    }

    @Override
    public void onClicked(AdColonyInterstitial ad) {
        adListener.onFullScreenAdClicked();
    }

    @Override
    public void onClosed(AdColonyInterstitial ad) {
        adListener.onFullScreenAdClosed(completed);
    }

    @Override
    public void onExpiring(AdColonyInterstitial ad) {
        adListener.onFullScreenAdExpired();
    }

    @Override
    public void onOpened(AdColonyInterstitial ad) {
        opened = true;
        adListener.onFullScreenAdShown();
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        // Must come before the loaded callback, so the ad object can show as soon as it is told it
        // loaded.
        adObject.interstitial = ad;
        adListener.onFullScreenAdLoaded(adObject);
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        adListener.onFullScreenAdFailedToLoad(AdError.NoFill);
    }

    @Override
    public void onReward(AdColonyReward adColonyReward) {
        // A null reward passes this check and counts as a success. Only a non-null reward whose
        // success() is false is ignored.
        if (adColonyReward != null && !adColonyReward.success()) {
            return;
        }
        // Rewards that arrive before onOpened are dropped and leave completed false.
        if (opened) {
            completed = true;
            adListener.onFullScreenAdCompleted();
        }
    }
}
