/*
 * Groups a MaxAdapter, its AdapterSpec and the owning SdkContext; all three are set once by the
 * constructor and never checked for null.
 */
package mediation;

import com.applovin.mediation.adapter.MaxAdapter;

import ads.AdapterSpec;
import core.SdkContext;

/**
 * One network adapter together with its spec and the SDK it belongs to.
 */
public class AdapterWrapper {
    public final MaxAdapter maxAdapter;
    public final AdapterSpec spec;
    public final SdkContext sdk;

    public AdapterWrapper(MaxAdapter maxAdapter, AdapterSpec spec, SdkContext sdk) {
        this.maxAdapter = maxAdapter;
        this.spec = spec;
        this.sdk = sdk;
    }
}
