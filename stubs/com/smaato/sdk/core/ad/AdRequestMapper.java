// Stand-in for the Smaato SDK: maps ad requests (c: add key-values).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.api.ApiAdRequest;

public class AdRequestMapper {
    public static void c(ApiAdRequest.Builder builder, KeyValuePairs keyValuePairs) {
    }

    public static class b_2 {
    }
}
