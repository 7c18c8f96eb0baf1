/*
 * Every event reaches the wrapped listener; failures and expiry pass through unchanged, while
 * load, show and click also go through the shared tracker, whose response supplies the identifier,
 * network, demand source and price copied onto the loaded ad.
 */
package app.banner;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.BannerAdObject;
import com.appodealx.sdk.BannerListener;

import app.request.AdEventTracker;

/**
 * Banner twin of the native listener mode: the fill is tracked and the ad populated before the
 * listener is told; clicks and impressions fire their tracking URLs.
 */
public final class BannerListenerWrapper implements BannerListener {
    public final BannerListener listener;
    public final AdEventTracker tracker;

    public BannerListenerWrapper(BannerListener listener, AdEventTracker tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void onBannerLoaded(BannerAdObject adObject) {
        // Fill is tracked before the listener runs, so it is counted even if the listener throws.
        tracker.trackFill();
        adObject.setEventTracker(tracker);
        adObject.a = tracker.response.identifier;
        adObject.setNetworkName(tracker.response.displayManager);
        adObject.setDemandSource(tracker.response.demandSource);
        adObject.setEcpm(tracker.response.price);
        listener.onBannerLoaded(adObject);
    }

    @Override
    public void onBannerFailedToLoad(AdError error) {
        listener.onBannerFailedToLoad(error);
    }

    @Override
    public void onBannerShown() {
        tracker.trackImpression(tracker.placementId);
        listener.onBannerShown();
    }

    @Override
    public void onBannerClicked() {
        // Unlike the impression, the click is tracked after the listener returns, so a listener
        // that throws skips it.
        listener.onBannerClicked();
        tracker.trackClick();
    }

    @Override
    public void onBannerExpired() {
        listener.onBannerExpired();
    }
}
