/*
 * Adds a height to the base ad; isPrecache just exposes the inherited precache field.
 */
package app.ads;

/**
 * A loaded banner, with its height in dp.
 */
public class BannerAd extends com.appodeal.ads.h0_2 {
    public int height;

    public BannerAd(String id, String networkName, double ecpm, int height) {
        super(id, networkName, ecpm);
        this.height = height;
    }

    public boolean isPrecache() {
        return precache;
    }
}
