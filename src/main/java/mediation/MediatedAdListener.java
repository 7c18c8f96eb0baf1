/*
 * Holds the app's MaxAdListener with an AdBridge and an AdHiddenCallbackTracker, passing itself as
 * the tracker's listener so AdHiddenTimeoutTask can reach the app listener.
 */
package mediation;

import com.applovin.mediation.MaxAdListener;
import core.SdkContext;

public class MediatedAdListener implements AdBridge.Listener, AdHiddenCallbackTracker.HiddenCallbackListener {

	public final MaxAdListener listener;
	public final AdBridge adBridge;
	public final AdHiddenCallbackTracker callbackHandler;
	
	public MediatedAdListener(SdkContext sdk, MaxAdListener adListener) {
		listener = adListener;
		adBridge = new AdBridge(sdk);
		callbackHandler = new AdHiddenCallbackTracker(sdk, this);
	}
	
}
