// Stand-in for Appodeal's Unity Ads network: the request params (placement id) and its per-format impression and
// error reports (recorded).
package com.appodeal.ads.adapters.unityads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UnityadsNetwork {
    public static final List<String> reports = new ArrayList<>();

    public static void b(Context context, int format) {
        reports.add("impression " + format);
    }

    public static void c(Context context, int format) {
        reports.add("error " + format);
    }

    public static final class d_2 {
        public final String a;

        public d_2(String placementId) {
            this.a = placementId;
        }
    }
}
