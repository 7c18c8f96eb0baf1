// Stand-in for Appodeal's unified adapter API: the callback of a view ad (keeps the loaded view).
package com.appodeal.ads.unified;

import android.view.View;

public class UnifiedViewAdCallback extends UnifiedAdCallback {
    public View view;
}
