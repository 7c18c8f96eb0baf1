/*
 * Runnable that logs a timeout and then delivers onAdHidden itself; the cast requires the
 * tracker's listener to be a MediatedAdListener.
 */
package mediation;

import ads.MediatedAd;

public class AdHiddenTimeoutTask implements Runnable {
	public final AdHiddenCallbackTracker owner;
	public final MediatedAd ad;
	
	public AdHiddenTimeoutTask(AdHiddenCallbackTracker owner, MediatedAd ad) {
		this.owner = owner;
		this.ad = ad;
	}
	
	@Override
	public void run() {
		owner.logger.e("AdHiddenCallbackTimeoutManager", "Timing out...");
		((MediatedAdListener) owner.listener).listener.onAdHidden(ad);
	}
}
