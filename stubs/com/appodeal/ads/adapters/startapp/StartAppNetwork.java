// Stand-in for Appodeal's StartApp network: the request params build the StartApp ad preferences.
package com.appodeal.ads.adapters.startapp;

import android.app.Activity;

import com.startapp.sdk.adsbase.model.AdPreferences;

public class StartAppNetwork {
    public static final class a_2 {
        public AdPreferences a(Activity activity) {
            return new AdPreferences();
        }
    }
}
