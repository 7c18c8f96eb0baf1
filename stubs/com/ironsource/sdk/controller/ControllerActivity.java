// Stand-in for the ironSource SDK: the activity that shows the controller's full-screen ads.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
