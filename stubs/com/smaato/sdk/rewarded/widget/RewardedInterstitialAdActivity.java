// Stand-in for the Smaato SDK: the rewarded ad screen; its close button closes it.
package com.smaato.sdk.rewarded.widget;

import android.app.Activity;
import android.view.View;

public class RewardedInterstitialAdActivity extends Activity {
    public static void a(RewardedInterstitialAdActivity activity, View view) {
        activity.finish();
    }
}
