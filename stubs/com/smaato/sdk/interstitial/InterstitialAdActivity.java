// Stand-in for the Smaato SDK: the interstitial screen.
package com.smaato.sdk.interstitial;

import android.view.View;
import android.app.Activity;

public class InterstitialAdActivity extends Activity {
    public String interstitialKey;

    /** The close button closes the screen. */
    public static void a(InterstitialAdActivity activity, View view) {
        activity.finish();
    }
}
