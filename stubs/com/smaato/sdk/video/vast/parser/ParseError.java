// Stand-in for the Smaato SDK: a VAST parse error.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
}
