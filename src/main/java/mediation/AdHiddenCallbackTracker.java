/*
 * Bundles the SDK context, its logger and the listener to notify when an ad is hidden;
 * AdHiddenTimeoutTask reads the logger and listener from here.
 */
package mediation;

import core.Logger;
import core.SdkContext;

/**
 * Holds the state for timing out ad hidden callbacks.
 */
public class AdHiddenCallbackTracker {
	public interface HiddenCallbackListener {
	}
	
	public final SdkContext sdk;
	public final HiddenCallbackListener listener;
	public final Logger logger;
	public utils.TransportBackend timeoutHandler;
	
	public AdHiddenCallbackTracker(SdkContext sdk, HiddenCallbackListener listener) {
		this.sdk = sdk;
		logger = sdk.logger;
		this.listener = listener;
	}
	
}
