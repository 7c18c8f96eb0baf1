// Stand-in for the Appodeal SDK: the user data an event tracker may read (advertising id and its limit flag).
package com.appodeal.ads;

public interface RestrictedData {
    boolean isLimitAdTrackingEnabled();

    String getIfa();
}
