// Stand-in for the Smaato SDK: parses a list of VAST elements (a: error step, adds the error to the list given).
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ArrayXmlClassParser {
    public static void a(ArrayXmlClassParser parser, List errors, Exception exception) {
        errors.add(new ParseError(null, exception));
    }
}
