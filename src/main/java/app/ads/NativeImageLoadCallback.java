/*
 * Mirrors the icon callback for the main image: a URL goes to l and a Bitmap to m, and each of the
 * three outcomes decrements the parent x_2's t and then calls s.
 */
package app.ads;

import android.graphics.Bitmap;

import com.appodeal.ads.utils.q_2;
import com.appodeal.ads.v_2;
import com.appodeal.ads.x_2;

public class NativeImageLoadCallback implements q_2.b_2 {
	public final x_2 parentAd;
	public final v_2 nativeAd;

	public NativeImageLoadCallback(x_2 parentAd, v_2 nativeAd) {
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
		nativeAd.l = url;
		parentAd.t--;
		parentAd.s();
	}

	@Override
	public void a(Bitmap image) {
		nativeAd.m = image;
		parentAd.t--;
		parentAd.s();
	}
}
