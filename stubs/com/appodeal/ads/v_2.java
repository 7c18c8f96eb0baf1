// Stand-in for the Appodeal SDK: a network's native ad with its asset URLs, bitmaps and cached file; f() refreshes it.
package com.appodeal.ads;

import android.graphics.Bitmap;
import android.net.Uri;

public class v_2 {
    /** Icon URL and bitmap. */
    public String j;
    public Bitmap k;
    /** Main image URL and bitmap. */
    public String l;
    public Bitmap m;
    /** Cached image file. */
    public Uri q;

    public static void f(v_2 ad) {
    }
}
