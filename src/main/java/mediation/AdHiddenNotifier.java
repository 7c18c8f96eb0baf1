/*
 * Runnable that, when run, forwards onAdHidden for one ad to the owner's MaxAdListener.
 */
package mediation;

import ads.MediatedAd;

public class AdHiddenNotifier implements Runnable {
	public final MediatedAdListener owner;
	public final MediatedAd ad;
	
	@Override public void run() { owner.listener.onAdHidden(ad); }
	
	public AdHiddenNotifier(MediatedAdListener owner, MediatedAd ad) {
		this.owner = owner;
		this.ad = ad;
	}
	
}
