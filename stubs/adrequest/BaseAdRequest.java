// Stand-in for the Appodeal SDK: a show request for one ad object, flagged when it is a banner.
package adrequest;

import adobject.AdObject;

public class BaseAdRequest {
    public final AdObject adObject;
    public final boolean isBanner;

    public BaseAdRequest(AdObject adObject, boolean isBanner) {
        this.adObject = adObject;
        this.isBanner = isBanner;
    }
}
