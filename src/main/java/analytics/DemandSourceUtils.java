/*
 * Two static readers over the demand source's extraParams map; a null map is treated like a
 * missing key.
 */
package analytics;

import com.ironsource.sdk.data.a_2;
import config.DemandSource;

/**
 * Reads a demand source's product type and bidding flag from its extra params.
 */
public final class DemandSourceUtils {

    // The "productType" extra param, or fallback when it is missing or names no product type
    public static a_2 getProductType(DemandSource demandSource, a_2 fallback) {
        String type = demandSource.extraParams != null ? demandSource.extraParams.get("productType") : null;
        if (type != null) {
            // Compares the param with each a_2 constant name ignoring case, so a lowercase value
            // still matches an uppercase constant name.
            for (a_2 productType : a_2.values()) {
                if (productType.name().equalsIgnoreCase(type)) {
                    return productType;
                }
            }
        }
        return fallback;
    }

    // The "inAppBidding" extra param, or null when it is missing
    public static Boolean isBidding(DemandSource demandSource) {
        String bidding = demandSource.extraParams != null ? demandSource.extraParams.get("inAppBidding") : null;
        // Boolean.valueOf gives true only for "true" in any case, so "yes" or "1" give false, not
        // null.
        return bidding != null ? Boolean.valueOf(bidding) : null;
    }
}
