// Stand-in for the Appodeal SDK: holds the bidding rules from the server config and the segment's ad-type filter.
package bidding.engine;

import com.appodeal.ads.AdType;

import java.util.HashSet;
import java.util.Set;

public class BidEngineProvider {
    private static final BidEngineProvider instance = new BidEngineProvider();

    public BidRuleEngine.BidRules rules = new BidRuleEngine.BidRules(null, null);
    public final SegmentFilter filter = new SegmentFilter();

    public static BidEngineProvider getInstance() {
        return instance;
    }

    /** The ad types the current segment allows; every type when none is listed. */
    public static class SegmentFilter {
        public final Set<AdType> disabled = new HashSet<>();

        public boolean isAllowed(AdType adType) {
            return !disabled.contains(adType);
        }
    }
}
