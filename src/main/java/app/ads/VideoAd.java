/*
 * Adds no fields to the base ad; isPrecache exposes the inherited precache flag.
 */
package app.ads;

/**
 * A loaded video or rewarded video.
 */
public class VideoAd extends com.appodeal.ads.h0_2 {
    public VideoAd(String id, String networkName, double ecpm) {
        super(id, networkName, ecpm);
    }

    public boolean isPrecache() {
        return precache;
    }
}
