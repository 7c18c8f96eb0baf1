// Stand-in for AppLovin SDK internals: a directly served ad, holding its pending reward result (h).
package com.applovin.impl.sdk.ad;

import java.util.concurrent.atomic.AtomicReference;

import reward.RewardResult;

public class d_2 {
    public final AtomicReference<RewardResult> h = new AtomicReference<>();
    public final String id;

    public d_2(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ad " + id;
    }

    /** Close button settings: a size, b top margin, c side margin, d inner margin, e extra touch area. */
    public static class d_3 {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
    }
}
