// Stand-in for the Smaato SDK: parses VAST media files (b, d: error steps).
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {
    public static void b(ParseError error) {
    }

    public static void d(ParseError error) {
    }
}
