/*
 * Sets up a BaseFormatter for ad unit 3 under the "outcome" name as a lazily created singleton.
 * Placement applies only to event id 15 and ids 300 to 399. Only those events update the stored
 * value, and only those ids read it back. The same set selects retry strategy 0, while all other
 * ids use 1. Only event 305 is deferred, and no event is capped.
 */
package ad.formatter;

import config.Settings;
import model.AdEvent;

public class RewardedVideoFormatter extends BaseFormatter {
    // Singleton
    public static RewardedVideoFormatter instance;
    public String placement;

    public RewardedVideoFormatter() {
        name            = "outcome";
        adUnit          = 3;
        shortName       = "RV";
        placement       = "";
    }

    public static synchronized RewardedVideoFormatter getInstance() {
        if (instance == null) {
            instance = new RewardedVideoFormatter();
            instance.initialize();
        }
        return instance;
    }

    @Override
    public void registerEventIds() {
        eventIds.add(1001);
        eventIds.add(1209);
        eventIds.add(1210);
        eventIds.add(1211);
    }

    @Override
    public String getPlacement(int eventId) {
        // Other ids get an empty string rather than the stored placement. For example, 305 returns
        // the stored value, and 1001 returns "".
        if (eventId == 15 || (eventId >= 300 && eventId < 400)) {
            return placement;
        }
        return "";
    }

    @Override
    public void updatePlacement(AdEvent event) {
        int id = event.id;
        // Events outside the range leave the stored value untouched. A matching event without the
        // key resets it to "" through optString.
        if (id == 15 || (id >= 300 && id < 400)) {
            placement = event.data.optString("placement");
        }
    }

    @Override
    public boolean isSpecialEvent(AdEvent event) {
        int id = event.id;

        return id == 14
                || id == 514
                || id == 305
                || id == 1003
                || id == 1005
                || id == 1203
                || id == 1010
                || id == 1301
                || id == 1302;
    }

    @Override
    public boolean isCapped(AdEvent event) {
        return false;
    }

    @Override
    public int getRetryDelay(AdEvent event) {
        int id = event.id;
        // Example: id 15 or 350 gives strategy 0, and id 1003 gives strategy 1.
        int strategy = id == 15 || (id >= 300 && id < 400) ?
                0 : 1;
        return Settings.getInstance().getRetryDelay(strategy);
    }

    @Override
    public boolean isDeferred(AdEvent event) {
        // Id 305 also counts as a special event above, so it is both special and deferred.
        return event.id == 305;
    }
}
