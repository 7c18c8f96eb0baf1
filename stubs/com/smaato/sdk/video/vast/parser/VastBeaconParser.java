// Stand-in for the Smaato SDK: parses VAST beacons (a: error step, adds the error to the list given).
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastBeaconParser {
    public static void a(VastBeaconParser parser, List errors, Exception exception) {
        errors.add(new ParseError(null, exception));
    }
}
