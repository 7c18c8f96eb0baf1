/*
 * Abstract AdRequest that adds a mutable t_2 position, set to BOTTOM when constructed.
 */
package app.ads;

import com.appodeal.ads.h0_2;
import com.appodeal.ads.t_2;

public abstract class PositionedAd<AdObjectType extends h0_2> extends AdRequest<AdObjectType> {

	public t_2 position;

	public PositionedAd(AdRequestConfig response) {
		super(response);
		position = t_2.BOTTOM;
	}
}
