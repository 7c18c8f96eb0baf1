/*
 * BaseAdRequest that carries a fixed t_2 position and a full-size flag.
 */
package app.ads;

import adobject.AdObject;
import adrequest.BaseAdRequest;

import com.appodeal.ads.t_2;

public class PositionedAdRequest extends BaseAdRequest {
	public final t_2 position;
	public final boolean isBannerFullSize;

	/**
	 * This form passes false as the banner flag to BaseAdRequest and always sets isBannerFullSize
	 * to false.
	 */
	public PositionedAdRequest(AdObject adObject, t_2 position) {
		super(adObject, false);
		this.position = position;
		this.isBannerFullSize = false;
	}

	public PositionedAdRequest(AdObject adObject, t_2 position, boolean isBannerFullSize, boolean isBanner) {
		super(adObject, isBanner);
		this.position = position;
		this.isBannerFullSize = isBannerFullSize;
	}
}
