// Stand-in for the Smaato SDK: parses VAST beacons (a: error step).
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastBeaconParser {
    public static void a(VastBeaconParser parser, List errors, Exception exception) {
    }
}
