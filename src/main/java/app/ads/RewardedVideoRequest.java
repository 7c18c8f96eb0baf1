/*
 * Fixes the ad type to rewarded and the ad class to VideoAd; finished starts false and nothing
 * here sets it.
 */
package app.ads;

import com.appodeal.ads.AdType;

/**
 * A rewarded video request; finished is set once the video played to its end.
 */
public class RewardedVideoRequest extends AdRequest<VideoAd> {
    public boolean finished;

    public RewardedVideoRequest(AdRequestConfig config) {
        super(config);
    }

    @Override
    public AdType getAdType() {
        return AdType.Rewarded;
    }
}
