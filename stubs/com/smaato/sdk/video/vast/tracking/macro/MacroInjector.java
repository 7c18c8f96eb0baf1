// Stand-in for the Smaato SDK: puts macro values into URLs (a: one macro into a text).
package com.smaato.sdk.video.vast.tracking.macro;

import java.util.Map;

public class MacroInjector {
    public static String a(MacroInjector injector, Map.Entry entry, String text) {
        return text.replace(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
    }
}
