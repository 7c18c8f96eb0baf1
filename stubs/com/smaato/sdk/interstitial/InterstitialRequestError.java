// Stand-in for the Smaato SDK: an interstitial load error.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
}
