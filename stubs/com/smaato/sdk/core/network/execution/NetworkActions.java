// Stand-in for the Smaato SDK: network steps (f: a redirect step that remembers the url and goes on).
package com.smaato.sdk.core.network.execution;

import java.util.concurrent.atomic.AtomicReference;

public class NetworkActions {

    public static TaskStepResult f(AtomicReference lastUrl, RedirectConnection next, String url, int redirectCount) {
        lastUrl.set(url);
        return next.go(url, redirectCount);
    }
}
