// Stand-in for the Appodeal SDK: the restricted user data, with the advertising id and the HTTP user agent.
package com.appodeal.ads;

import android.content.Context;

public class c0_2 implements RestrictedData {
    /** The WebView user agent, once loaded. */
    public static String b;

    public String ifa;
    public boolean limitAdTracking;

    public c0_2(String ifa, boolean limitAdTracking) {
        this.ifa = ifa;
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }

    @Override
    public String getIfa() {
        return ifa;
    }

    public String getHttpAgent(Context context) {
        return b != null ? b : System.getProperty("http.agent");
    }
}
