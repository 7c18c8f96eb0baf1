/*
 * Sorts NativeAd objects only, since both arguments are cast and any other type throws
 * ClassCastException.
 */
package app.ads;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.w_2;

import java.util.Comparator;

/**
 * Orders native ads by predicted eCPM, highest first.
 */
public class NativeAdEcpmComparator implements Comparator {

	public NativeAdEcpmComparator(w_2 owner) {
	}

	@Override
	public int compare(Object o1, Object o2) {
		NativeAd first = (NativeAd) o1;
		// Arguments are swapped so that the higher value sorts first: 2.5 against 1.0 gives
		// Double.compare(1.0, 2.5) = -1.
		return Double.compare(((NativeAd) o2).getPredictedEcpm(), first.getPredictedEcpm());
	}
}
