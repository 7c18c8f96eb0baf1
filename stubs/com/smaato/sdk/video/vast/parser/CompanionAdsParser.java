// Stand-in for the Smaato SDK: parses VAST companion ads (b: a parser step; nothing is parsed here).
package com.smaato.sdk.video.vast.parser;

public class CompanionAdsParser {

    public static Object b(String name) {
        return null;
    }
}
