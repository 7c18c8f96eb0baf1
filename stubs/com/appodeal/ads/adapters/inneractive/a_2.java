// Stand-in for Appodeal's Inneractive server-to-server request: fetches the markup from its URL; the markup goes to
// the callback.
package com.appodeal.ads.adapters.inneractive;

import android.content.Context;

import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class a_2 {
    public static void a(Context context, String url, RestrictedData restrictedData, S2SAdTask.Callback callback, Integer slotId) {
        S2SAdTask.fetch(context, url, null, callback);
    }
}
