// Stand-in for the Appodeal SDK: settles the bid an ad is shown for; here the given bid stands.
package app.bidding;

import android.app.Activity;

public final class BidResolver {
    private BidResolver() {
    }

    public static BidInfo resolve(Activity activity, BidInfo bidInfo) {
        return bidInfo;
    }
}
