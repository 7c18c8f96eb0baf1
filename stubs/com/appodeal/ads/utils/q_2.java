// Stand-in for the Appodeal SDK: the image loader; b_2 hears a failure (a()), a URL or a bitmap.
package com.appodeal.ads.utils;

import android.graphics.Bitmap;

public class q_2 {
    public interface b_2 {
        void a();

        void a(String url);

        void a(Bitmap bitmap);
    }
}
