// Stand-in for the Smaato SDK: parses VAST companions (c, e: result steps; nothing is parsed here).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public class CompanionParser {

    public static void c(Companion.Builder builder, List errors, ParseResult result) {
    }

    public static void e(Companion.Builder builder, List errors, ParseResult result) {
    }
}
