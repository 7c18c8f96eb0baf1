// Stand-in for the Smaato SDK: parses VAST icons (a: result step; nothing is parsed here).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;

import java.util.List;

public class IconParser {

    public static void a(Icon.Builder builder, List errors, ParseResult result) {
    }
}
