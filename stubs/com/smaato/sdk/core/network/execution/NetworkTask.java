// Stand-in for the Smaato SDK: a network task (d: cancel its future).
package com.smaato.sdk.core.network.execution;

import java.util.concurrent.Future;

public class NetworkTask {
    public static void d(Future future) {
        future.cancel(true);
    }
}
