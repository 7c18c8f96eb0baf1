// Stand-in for the Smaato SDK: a VAST parse error (the element name and the exception behind it).
package com.smaato.sdk.video.vast.parser;

public class ParseError {
    public final String name;
    public final Exception exception;

    public ParseError(String name, Exception exception) {
        this.name = name;
        this.exception = exception;
    }
}
