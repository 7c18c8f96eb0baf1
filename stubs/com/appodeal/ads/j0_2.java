// Stand-in for the Appodeal SDK: an ad type's notifier; it logs events and hands load errors to the callback.
package com.appodeal.ads;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdRequest;
import app.work.AdCallback;

public class j0_2 {
    public final EventLog a = new EventLog();
    public AdCallback b;

    public j0_2(AdCallback callback) {
        this.b = callback;
    }

    public void k(AdRequest request, h0_2 ad, LoadingError error) {
        a.j("Load Failed", ad, error);
        if (b != null) {
            b.onLoadError(request, ad, error);
        }
    }

    public static class EventLog {
        public final List<String> events = new ArrayList<>();

        public void j(String event, h0_2 ad, Object extra) {
            events.add(event + (ad != null ? " " + ad.d : ""));
        }
    }
}
