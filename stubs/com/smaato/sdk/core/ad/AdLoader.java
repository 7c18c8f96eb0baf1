// Stand-in for the Smaato SDK: the ad loader (a, c, d: load steps).
package com.smaato.sdk.core.ad;

public class AdLoader {
    public static void a(AdLoader.d_2 request) {
    }

    public static void c(AdLoader adLoader, Exception exception, Listener listener) {
    }

    public static void d(AdLoader adLoader, AdRequestMapper.b_2 mappedRequest, Listener listener) {
    }

    public interface Listener {
        void onAdLoadSuccess(AdLoader adLoader, AdPresenter adPresenter);
    }

    public static class c_2 {
        public AdLoader this$0;
    }

    public static class d_2 {
    }

    public enum Error {
        NO_AD,
        NO_MANDATORY_CACHE,
        BAD_REQUEST,
        NETWORK,
        NO_CONNECTION,
        CREATIVE_RESOURCE_EXPIRED,
        CACHE_LIMIT_REACHED,
        PRESENTER_BUILDER_GENERIC,
        INVALID_RESPONSE,
        API,
        CONFIGURATION_ERROR,
        INTERNAL,
        TTL_EXPIRED,
        CANCELLED
    }
}
