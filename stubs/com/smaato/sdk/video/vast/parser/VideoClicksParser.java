// Stand-in for the Smaato SDK: parses VAST video clicks (e: result step; nothing is parsed here).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public class VideoClicksParser {

    public static void e(VideoClicks.Builder builder, List errors, ParseResult result) {
    }
}
