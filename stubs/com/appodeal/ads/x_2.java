// Stand-in for the Appodeal SDK: a native ad waiting for its assets; t counts the pending ones and s() checks them.
package com.appodeal.ads;

public class x_2 {
    public int t;
    public boolean assetsReady;

    public void s() {
        if (t <= 0) {
            assetsReady = true;
        }
    }
}
