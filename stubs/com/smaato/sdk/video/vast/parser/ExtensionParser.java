// Stand-in for the Smaato SDK: parses VAST extensions (c: result step; nothing is parsed here).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public class ExtensionParser {

    public static void c(Extension.Builder builder, List errors, ParseResult result) {
    }
}
