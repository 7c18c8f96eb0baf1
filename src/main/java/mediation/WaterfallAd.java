/*
 * Adds no state or behaviour to MediatedAd; only its type sets it apart.
 */
package mediation;

import com.applovin.mediation.MaxAdFormat;

/**
 * A mediated ad that won its ad unit's waterfall.
 */
public class WaterfallAd extends MediatedAd {
    public WaterfallAd(String adUnitId, MaxAdFormat format) {
        super(adUnitId, format);
    }
}
