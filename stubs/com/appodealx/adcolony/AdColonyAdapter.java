// Stand-in for the AppodealX AdColony adapter: requesting a zone fills it with an interstitial; proxies are released.
package com.appodealx.adcolony;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.adcolony.ListenerProxy;

public class AdColonyAdapter {
    /** The proxies released so far (their ad opened or is expiring), in order. */
    public static final List<ListenerProxy> released = Collections.synchronizedList(new ArrayList<ListenerProxy>());

    public static void d(String zoneId, AdColonyInterstitialListener listener) {
        listener.onRequestFilled(new AdColonyInterstitial(listener));
    }

    public static void g(ListenerProxy proxy) {
        released.add(proxy);
    }
}
