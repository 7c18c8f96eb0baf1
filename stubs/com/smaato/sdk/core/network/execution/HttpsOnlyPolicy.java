// Stand-in for the Smaato SDK: the https-only rule.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;

public class HttpsOnlyPolicy {
    public static Object d(HttpsOnlyPolicy policy, String url, SomaApiContext context, Boolean httpsOnly) {
        return null;
    }
}
