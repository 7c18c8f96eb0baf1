// Stand-in for the Smaato SDK: consumer helpers (a: first, then second).
package com.smaato.sdk.video.fi;

public final class NonNullConsumerUtils {

    public static void a(NonNullConsumer first, NonNullConsumer second, Object o) {
        first.accept(o);
        second.accept(o);
    }
}
