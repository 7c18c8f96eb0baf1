/*
 * Base for filters that trim or reorder a list of JSON bids for an ad request.
 */
package bidding.filter;

import app.ads.AdRequest;

import java.util.List;

import org.json.JSONObject;

import trackers.AdTrackerRegistry;

public abstract class BidFilter {

    public abstract void filter(AdTrackerRegistry registry, List<JSONObject> bids, AdRequest adRequest);

}
