/*
 * Takes the result of an r_2 caching step for one v_2 ad, storing the local Uri; on success or
 * failure it then decrements the parent x_2's t and calls s.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;

import com.appodeal.ads.f0_2;
import com.appodeal.ads.utils.r_2;
import com.appodeal.ads.v_2;
import com.appodeal.ads.x_2;

import java.io.File;

public class NativeCacheImageCallback implements r_2.b_2 {

	public final x_2 parentAd;
	public final v_2 nativeAd;

	public NativeCacheImageCallback(x_2 parentAd, v_2 nativeAd) {
		this.parentAd = parentAd;
		this.nativeAd = nativeAd;
	}

	@Override
	public void a() {
		parentAd.t--;
		parentAd.s();
	}

	@Override
	public void a(Uri localUri) {
		nativeAd.q = localUri;
		// l is filled from the cached file only when l is still empty and the file exists on disk.
		if (TextUtils.isEmpty(nativeAd.l) && localUri != null
				&& new File(nativeAd.q.getPath()).exists()) {
			nativeAd.l = f0_2.e(localUri, "native_cache_image");
		}
		parentAd.t--;
		parentAd.s();
	}
}
