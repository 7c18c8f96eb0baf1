/*
 * Sets up a BaseFormatter for ad unit 2 under the "ironbeast" name and exposes it as a lazily
 * created singleton. It keeps one placement string, which updatePlacement overwrites from each
 * event passed in and which is returned for every event id. Events are never deferred or capped,
 * and the retry strategy depends on the event id range.
 */
package ad.formatter;

import config.Settings;
import model.AdEvent;

public class InterstitialFormatter extends BaseFormatter {

    // Singleton
    public static InterstitialFormatter instance;

    public String placement;

    public InterstitialFormatter() {

        name            = "ironbeast";
        adUnit          = 2;
        shortName       = "IS";
        placement       = "";
    }

    /**
     * Synchronized so that concurrent first calls build only one instance, and initialize runs
     * once, after the constructor's values are set.
     */
    public static synchronized InterstitialFormatter getInstance() {

        if (instance == null) {
            instance = new InterstitialFormatter();
            instance.initialize();
        }

        return instance;
    }

    @Override
    public void registerEventIds() {

        eventIds.add(2001);
        eventIds.add(2002);
        eventIds.add(2004);
        eventIds.add(2211);
        eventIds.add(2212);
    }

    @Override
    public String getPlacement(int eventId) {

        return placement;
    }

    @Override
    public void updatePlacement(AdEvent event) {

        // optString returns an empty string when the key is absent, so an event without a
        // placement clears the stored value.
        placement = event.data.optString("placement");
    }

    @Override
    public boolean isSpecialEvent(AdEvent event) {

        int id = event.id;

        return id == 2204
                || id == 2004
                || id == 2005
                || id == 2301
                || id == 2300
                || id == 3005
                || id == 3015;
    }

    @Override
    public int getRetryDelay(AdEvent event) {

        int id = event.id;

        // Ids 3000 to 3999 use strategy 3 and all other ids use 2. For example, 3005 maps to 3 and
        // 2004 maps to 2.
        boolean isBannerEvent = id >= 3000 &&
                id < 4000;

        int strategy = isBannerEvent ? 3 : 2;

        return Settings.getInstance().getRetryDelay(strategy);
    }

    @Override
    public boolean isDeferred(AdEvent event) {
        return false;
    }

    @Override
    public boolean isCapped(AdEvent event) {
        return false;
    }
}
