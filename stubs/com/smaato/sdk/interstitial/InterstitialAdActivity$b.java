// Stand-in for the Smaato SDK: the interstitial screen's layout listener.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity$b {
    public InterstitialAdActivity this$0;
}
