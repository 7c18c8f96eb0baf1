// Stand-in for the Smaato SDK: a timer on a handler (a: post the tick).
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;

public class StandardTimer implements Timer {
    public static void a(StandardTimer timer, Handler handler, Runnable runnable) {
        handler.post(runnable);
    }
}
