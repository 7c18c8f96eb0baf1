// Stand-in for the Appodeal SDK: the file cache; b_2 hears a failure (a()) or the cached file's Uri.
package com.appodeal.ads.utils;

import android.net.Uri;

public class r_2 {
    public interface b_2 {
        void a();

        void a(Uri uri);
    }
}
