// Stand-in for the AppodealX SDK: wraps a full-screen listener so each event also fires the answer's tracking URL.
package com.appodealx.sdk;

import app.request.AdEventTracker;

public class InternalFullScreenAdListener implements FullScreenAdListener {
    public final FullScreenAdListener listener;
    public final AdEventTracker tracker;

    public InternalFullScreenAdListener(FullScreenAdListener listener, AdEventTracker tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public int getPlacementId() {
        return listener.getPlacementId();
    }

    @Override
    public void onFullScreenAdLoaded(FullScreenAdObject adObject) {
        tracker.trackFill();
        adObject.setEventTracker(tracker);
        adObject.a = tracker.response.identifier;
        adObject.setNetworkName(tracker.response.displayManager);
        adObject.setDemandSource(tracker.response.demandSource);
        adObject.setEcpm(tracker.response.price);
        listener.onFullScreenAdLoaded(adObject);
    }

    @Override
    public void onFullScreenAdFailedToLoad(AdError error) {
        listener.onFullScreenAdFailedToLoad(error);
    }

    @Override
    public void onFullScreenAdShown() {
        tracker.trackImpression(listener.getPlacementId());
        listener.onFullScreenAdShown();
    }

    @Override
    public void onFullScreenAdFailedToShow(AdError error) {
        listener.onFullScreenAdFailedToShow(error);
    }

    @Override
    public void onFullScreenAdClicked() {
        listener.onFullScreenAdClicked();
        tracker.trackClick();
    }

    @Override
    public void onFullScreenAdCompleted() {
        tracker.trackFinish();
        listener.onFullScreenAdCompleted();
    }

    @Override
    public void onFullScreenAdClosed(boolean finished) {
        listener.onFullScreenAdClosed(finished);
    }

    @Override
    public void onFullScreenAdExpired() {
        listener.onFullScreenAdExpired();
    }
}
