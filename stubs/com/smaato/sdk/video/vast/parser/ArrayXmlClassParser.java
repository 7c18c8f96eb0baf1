// Stand-in for the Smaato SDK: parses a list of VAST elements (a: error step).
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ArrayXmlClassParser {
    public static void a(ArrayXmlClassParser parser, List errors, Exception exception) {
    }
}
