/*
 * Applies the shared bid rules to a bid list for one ad type. It looks up that type's config and
 * price floor, runs the rule engine's filtering and config steps, drops bids priced under the
 * floor, and sorts the rest when the config has keys. All changes are made in place on the passed
 * list. The rules come from the BidEngineProvider singleton: a null rules object throws before the
 * try block, while any later exception is logged and leaves the list partly processed.
 */
package bidding.filter;

import com.appodeal.ads.AdType;
import com.appodeal.ads.utils.Log;

import app.ads.AdRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import trackers.AdTrackerRegistry;

import bidding.engine.BidEngineProvider;
import bidding.engine.BidRuleEngine;
import bidding.engine.BidSortComparator;

public class RulesBidFilter extends BidFilter {

    public final AdType adType;

    public RulesBidFilter(AdType adType) {
        this.adType = adType;
    }

    @Override
    public void filter(AdTrackerRegistry registry, List<JSONObject> bids, AdRequest adRequest) {
        BidRuleEngine.BidRules rules = BidEngineProvider.getInstance().rules;
        Objects.requireNonNull(rules);
        try {
            JSONObject config = null;
            // The default of -1.0 is below every non-negative ecpm, so with no floor configured
            // such bids all pass, including ones without ecpm, which count as 0.0.
            double floor = -1.0;
            // Each case maps the ad type to its key, with Rewarded using rewarded_video. Unlisted
            // types leave config null and the floor at -1.0.
            switch (adType) {
                case Interstitial:
                    config = rules.getConfig("interstitial");
                    if (rules.getFloors() != null) {
                        floor = rules.getFloors().optDouble("interstitial", -1.0);
                    }
                    break;
                case Video:
                    config = rules.getConfig("video");
                    if (rules.getFloors() != null) {
                        floor = rules.getFloors().optDouble("video", -1.0);
                    }
                    break;
                case Rewarded:
                    config = rules.getConfig("rewarded_video");
                    if (rules.getFloors() != null) {
                        floor = rules.getFloors().optDouble("rewarded_video", -1.0);
                    }
                    break;
                case Banner:
                    config = rules.getConfig("banner");
                    if (rules.getFloors() != null) {
                        floor = rules.getFloors().optDouble("banner", -1.0);
                    }
                    break;
                case Mrec:
                    config = rules.getConfig("mrec");
                    if (rules.getFloors() != null) {
                        floor = rules.getFloors().optDouble("mrec", -1.0);
                    }
                    break;
                case Native:
                    config = rules.getConfig("native");
                    if (rules.getFloors() != null) {
                        floor = rules.getFloors().optDouble("native", -1.0);
                    }
                    break;
                default:
                    break;
            }
            // An absent config leaves this set empty, and an empty set later skips the sort.
            HashSet<String> bidKeys = new HashSet<>();
            if (config != null) {
                Iterator<String> keys = config.keys();
                while (keys.hasNext()) {
                    bidKeys.add(keys.next());
                }
            }
            // Engine filtering and config application run before the floor check, so the floor is
            // applied only to bids that survive them.
            rules.filterBids(bids, adType);
            rules.applyConfig(bids, bidKeys, config);

            // The inner try keeps an error in the floor loop from also skipping the sort below.
            try {
                // Drop bids whose ecpm is below the ad type's floor
                for (Iterator<JSONObject> i = bids.iterator(); i.hasNext(); ) {
                    JSONObject bid = i.next();
                    // With a floor of 1.5, a bid at ecpm 1.2 is removed and one at 2.0 stays. A
                    // bid lacking ecpm counts as 0.0 and is removed whenever the floor is above
                    // zero.
                    if (bid.optDouble("ecpm", 0.0) < floor) {
                        i.remove();
                    }
                }
            } catch (Exception e) {
                Log.log(e);
            }

            if (!bidKeys.isEmpty()) {
                // The comparator orders bids using the rules and the config's keys.
                Collections.sort(bids, new BidSortComparator(rules, bidKeys));
            }
        } catch (Exception e) {
            Log.log(e);
        }
    }
}
