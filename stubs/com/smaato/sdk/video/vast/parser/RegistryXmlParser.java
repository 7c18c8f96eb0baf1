// Stand-in for the Smaato SDK: parses VAST XML (a: error step, hands the error to the consumer given).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public class RegistryXmlParser {
    public static void a(String name, Exception exception, Consumer consumer) {
        consumer.accept(new ParseError(name, exception));
    }

    public static Object c(String name) {
        return null;
    }
}
