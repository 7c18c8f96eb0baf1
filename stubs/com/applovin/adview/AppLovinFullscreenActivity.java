// Stand-in for the AppLovin SDK: the full-screen ad activity.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
