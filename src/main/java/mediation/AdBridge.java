/*
 * Holds a single SdkContext, fixed at construction; the nested Listener interface declares no
 * methods.
 */
package mediation;

import core.SdkContext;

/**
 * Links a publisher's listener to the SDK that serves its ads.
 */
public class AdBridge {
    /**
     * What the bridge reports to.
     */
    public interface Listener {
    }

    public final SdkContext sdk;

    public AdBridge(SdkContext sdk) {
        this.sdk = sdk;
    }
}
