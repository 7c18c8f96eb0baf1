// Stand-in for Appodeal's MyTarget network: the request params (slot id; the user data it puts into custom params).
package com.appodeal.ads.adapters.mytarget;

import com.my.target.common.CustomParams;

import java.util.HashMap;
import java.util.Map;

public class MyTargetNetwork {
    public static final class b_2 {
        public final int a_6;
        public final Map<String, String> customParams = new HashMap<>();

        public b_2(int slotId) {
            this.a_6 = slotId;
        }

        public void a(CustomParams params) {
            for (Map.Entry<String, String> e : customParams.entrySet()) {
                params.setCustomParam(e.getKey(), e.getValue());
            }
        }
    }
}
