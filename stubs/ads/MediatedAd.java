// Stand-in for AppLovin SDK internals: a mediated ad under the name the ad-hidden tasks use.
package ads;

import com.applovin.mediation.MaxAdFormat;

public class MediatedAd extends mediation.MediatedAd {
    public MediatedAd(String adUnitId, MaxAdFormat format) {
        super(adUnitId, format);
    }
}
