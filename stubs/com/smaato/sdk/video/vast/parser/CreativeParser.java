// Stand-in for the Smaato SDK: parses VAST creatives (b: result step; nothing is parsed here).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;

import java.util.List;

public class CreativeParser {

    public static void b(Creative.Builder builder, List errors, ParseResult result) {
    }
}
