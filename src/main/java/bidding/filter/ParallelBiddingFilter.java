/*
 * Moves bids flagged for parallel bidding out of the input list for one ad type and hands the
 * recognised ones to the tracker registry.
 */
package bidding.filter;

import android.text.TextUtils;

import com.appodeal.ads.AdType;
import com.appodeal.ads.f0_2;
import com.appodeal.ads.g0_2;

import app.ads.AdRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import trackers.AdTrackerRegistry;

public class ParallelBiddingFilter extends BidFilter {

    public AdType adType;

    public ParallelBiddingFilter(AdType adType) {
        this.adType = adType;
    }

    @Override
    public void filter(AdTrackerRegistry registry, List<JSONObject> bids, AdRequest adRequest) {
        g0_2 networks = g0_2.b(adType);
        List<JSONObject> filteredBids = new ArrayList<>();
        for (Iterator<JSONObject> i = bids.iterator(); i.hasNext(); ) {
            JSONObject bid = i.next();
            // Every flagged bid is removed from the input list, but it is kept only when its
            // status string is non-empty and the ad type's network lookup finds a match for it.
            if (bid != null && bid.optBoolean("parallel_bidding")) {
                String impId = f0_2.g(bid, "status", null);
                if (!TextUtils.isEmpty(impId) && networks.j(impId) != null) {
                    filteredBids.add(bid);
                }
                i.remove();
            }
        }
        // The kept bids go to the registry's copyList together with its winnerMap.
        registry.copyList((List) registry.winnerMap, filteredBids);
    }
}
