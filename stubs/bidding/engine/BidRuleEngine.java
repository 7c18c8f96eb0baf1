// Stand-in for the Appodeal SDK: the bidding rules of the server config (per-type sort configs and floors).
package bidding.engine;

import com.appodeal.ads.AdType;

import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public class BidRuleEngine {
    public static class BidRules {
        public final JSONObject configs;
        public final JSONObject floors;

        public BidRules(JSONObject configs, JSONObject floors) {
            this.configs = configs;
            this.floors = floors;
        }

        /** The sort config of one ad type: the bid keys it orders by. */
        public JSONObject getConfig(String adType) {
            return configs == null ? null : configs.optJSONObject(adType);
        }

        public JSONObject getFloors() {
            return floors;
        }

        /** The plain rules drop nothing. */
        public void filterBids(List<JSONObject> bids, AdType adType) {
        }

        /** The plain rules set nothing on the bids. */
        public void applyConfig(List<JSONObject> bids, HashSet<String> keys, JSONObject config) {
        }
    }
}
