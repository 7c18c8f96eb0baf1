// Stand-in for the Smaato SDK: a web view viewability tracker.
package com.smaato.sdk.core.analytics;

import android.view.View;

public interface WebViewViewabilityTracker extends ViewabilityTracker {
    void registerFriendlyObstruction(View view);
}
