// Stand-in for Appodeal's unified adapter API: the host's callback; it records each event it gets, in order.
package com.appodeal.ads.unified;

import android.os.Bundle;

import com.appodeal.ads.LoadingError;

import java.util.ArrayList;
import java.util.List;

public class UnifiedAdCallback {
    public final List<String> events = new ArrayList<>();
    public Bundle adInfo;

    public void onAdLoadFailed(LoadingError error) {
        events.add("failed " + error);
    }

    public void printError(String message, Object code) {
        events.add("error " + message);
    }

    public void onAdClicked() {
        events.add("clicked");
    }

    public void onAdInfoRequested(Bundle info) {
        adInfo = info;
        events.add("info");
    }

    public void onAdExpired() {
        events.add("expired");
    }
}
