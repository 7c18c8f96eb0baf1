// Stand-in for the Smaato SDK: MRAID JS calls.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public final class MraidJsMethods {
    public static void a(String value, BiConsumer consumer) {
    }

    public static void e(String value, BiConsumer consumer) {
    }

    public static void j(String value, BiConsumer consumer) {
    }

    public static void f(BiConsumer consumer) {
    }
}
