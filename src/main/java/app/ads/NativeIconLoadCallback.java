/*
 * Takes q_2 icon load results for one v_2 ad: a URL goes to j and a Bitmap to k, and every
 * outcome, failure included, decrements the parent x_2's t and then calls s.
 */
package app.ads;

import android.graphics.Bitmap;

import com.appodeal.ads.utils.q_2;
import com.appodeal.ads.v_2;
import com.appodeal.ads.x_2;

public class NativeIconLoadCallback implements q_2.b_2 {
	public final x_2 parentAd;
	public final v_2 nativeAd;

	public NativeIconLoadCallback(x_2 parentAd, v_2 nativeAd) {
		this.parentAd = parentAd;
		this.nativeAd = nativeAd;
	}

	@Override
	public void a() {
		parentAd.t--;
		parentAd.s();
	}

	@Override
	public void a(String url) {
		nativeAd.j = url;
		parentAd.t--;
		parentAd.s();
	}

	@Override
	public void a(Bitmap image) {
		nativeAd.k = image;
		parentAd.t--;
		parentAd.s();
	}
}
