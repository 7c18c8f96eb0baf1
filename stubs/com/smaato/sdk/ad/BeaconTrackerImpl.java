// Stand-in for the Smaato SDK: fires tracking beacons (a: fire, b: the request's call; it keeps the requests).
package com.smaato.sdk.ad;

import com.smaato.sdk.net.Request;

import java.util.ArrayList;
import java.util.List;

public class BeaconTrackerImpl {

    public final List<Request> fired = new ArrayList<>();

    public static void a(BeaconTrackerImpl tracker, Request request) {
        tracker.fired.add(request);
    }

    public static Object b(BeaconTrackerImpl tracker, Request request) {
        tracker.fired.add(request);
        return request;
    }
}
