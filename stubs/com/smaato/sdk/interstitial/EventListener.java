// Stand-in for the Smaato SDK: interstitial events for the app.
package com.smaato.sdk.interstitial;

public interface EventListener {
}
