// Stand-in for the Smaato SDK: parses VAST ads (b, e: result steps; nothing is parsed here).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public class AdParser {

    public static void b(Ad.Builder builder, List errors, ParseResult result) {
    }

    public static void e(Ad.Builder builder, List errors, ParseResult result) {
    }
}
