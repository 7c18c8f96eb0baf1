/*
 * Bridges c_2.b_2 callbacks to the ad context's listener: a reports start and b reports finish for
 * the stored request and placement, each passing null as the third argument.
 */
package app.ads;

import com.appodeal.ads.utils.c_2;

public class ExecutionCallback implements c_2.b_2 {

	public final AdContext adContext;
	public final PositionedAd adRequest;
	public final AdPlacement placement;

	public ExecutionCallback(AdController unused, AdContext adContext, PositionedAd adRequest, AdPlacement placement) {
		this.adContext = adContext;
		this.adRequest = adRequest;
		this.placement = placement;
	}

	@Override
	public void a() {
		adContext.listener.onStart(adRequest, placement, null);
	}

	@Override
	public void b() {
		adContext.listener.onFinish(adRequest, placement, null);
	}
}
