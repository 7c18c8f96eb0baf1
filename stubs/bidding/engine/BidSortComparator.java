// Stand-in for the Appodeal SDK: orders bids by the sort config's keys, highest value first.
package bidding.engine;

import java.util.Comparator;
import java.util.HashSet;

import org.json.JSONObject;

public class BidSortComparator implements Comparator<JSONObject> {
    public final BidRuleEngine.BidRules rules;
    public final HashSet<String> keys;

    public BidSortComparator(BidRuleEngine.BidRules rules, HashSet<String> keys) {
        this.rules = rules;
        this.keys = keys;
    }

    @Override
    public int compare(JSONObject first, JSONObject second) {
        for (String key : keys) {
            int order = Double.compare(second.optDouble(key, 0), first.optDouble(key, 0));
            if (order != 0) return order;
        }
        return 0;
    }
}
