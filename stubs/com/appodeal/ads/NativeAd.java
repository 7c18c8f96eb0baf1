// Stand-in for the Appodeal SDK: a loaded native ad, as the app sees it.
package com.appodeal.ads;

public interface NativeAd {
    double getPredictedEcpm();
}
