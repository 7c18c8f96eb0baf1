/*
 * Checks two rewarded-video bid filters against shared singletons: the rules held by
 * BidEngineProvider and the network map returned by g0_2.b. Each bid is a JSON object named by its
 * status field, so a filter's output is read back as a list of names. Both filters edit the passed
 * list in place and may move bids into the registry.
 */
package bidding.filter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.appodeal.ads.AdType;
import com.appodeal.ads.g0_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.RewardedVideoRequest;
import bidding.engine.BidEngineProvider;
import bidding.engine.BidRuleEngine;
import trackers.AdTrackerRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BidFilterTest {
    @After
    public void tearDown() {
        // Both singletons outlive a test, so the rules are emptied and the network map cleared
        // after each one.
        BidEngineProvider.getInstance().rules = new BidRuleEngine.BidRules(null, null);
        g0_2.b(AdType.Rewarded).networks.clear();
    }

    @Test
    public void rulesDropBidsUnderTheFloorAndOrderTheRestAndParallelBidsAreKept() throws Exception {
        // Rewarded video gets an ecpm rule of -1 and a floor of 1.0, while the banner floor of 5
        // must not apply. With a = 0.5, b = 1.5, c = 4 and d with no ecpm, a falls under the
        // floor, d is dropped as well, and the rest come out highest first: [c, b].
        BidEngineProvider.getInstance().rules = new BidRuleEngine.BidRules(
                new JSONObject("{\"rewarded_video\":{\"ecpm\":-1}}"), new JSONObject("{\"rewarded_video\":1.0,\"banner\":5}"));
        List<JSONObject> bids = bids("{\"status\":\"a\",\"ecpm\":0.5}", "{\"status\":\"b\",\"ecpm\":1.5}",
                "{\"status\":\"c\",\"ecpm\":4}", "{\"status\":\"d\"}");
        AdTrackerRegistry registry = new AdTrackerRegistry(4);
        RewardedVideoRequest request = new RewardedVideoRequest(null);

        new RulesBidFilter(AdType.Rewarded).filter(registry, bids, request);
        assertEquals("[c, b]", statuses(bids));

        // Only a parallel bid whose status names a registered network moves into the registry's
        // winners. A parallel bid for an unknown network is dropped, and a bid without the flag
        // stays in the list.
        g0_2.b(AdType.Rewarded).networks.put("known", new Object());
        List<JSONObject> parallel = bids("{\"status\":\"known\",\"parallel_bidding\":true}", "{\"status\":\"plain\"}",
                "{\"status\":\"unknown\",\"parallel_bidding\":true}");
        new ParallelBiddingFilter(AdType.Rewarded).filter(registry, parallel, request);
        assertEquals("[plain]", statuses(parallel));
        assertEquals("[known]", statuses((List<JSONObject>) registry.winnerMap));

        // Restoring the request from the registry's filter state must leave exactly one available
        // entry.
        request.restoreState(new FilterState(registry));
        assertEquals(1, request.availableJsonC.size());
    }

    private static List<JSONObject> bids(String... json) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (String bid : json) list.add(new JSONObject(bid));
        return list;
    }

    private static String statuses(List<JSONObject> bids) {
        List<String> names = new ArrayList<>();
        for (JSONObject bid : bids) names.add(bid.optString("status"));
        return names.toString();
    }
}
