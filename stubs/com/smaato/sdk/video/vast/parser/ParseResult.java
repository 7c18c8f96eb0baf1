// Stand-in for the Smaato SDK: a VAST parse result.
package com.smaato.sdk.video.vast.parser;

public class ParseResult {
}
