/*
 * Implements MaxAd with a fixed ad unit id and format; the reward slot is an AtomicReference, so
 * threads can set or take the result without locks.
 */
package mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import java.util.concurrent.atomic.AtomicReference;

import reward.RewardResult;

/**
 * A mediated ad of one ad unit; its reward result waits here until it is reported.
 */
public class MediatedAd implements MaxAd {
    public final String adUnitId;
    public final MaxAdFormat format;
    public final AtomicReference<RewardResult> rewardResult = new AtomicReference<>();

    public MediatedAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String toString() {
        // format must not be null here, since getLabel is called on it.
        return "MediatedAd{adUnitId=" + adUnitId + ", format=" + format.getLabel() + "}";
    }
}
