// Stand-in for the Smaato SDK: resolves click links (b: the fallback when resolving fails, which keeps the url).
package com.smaato.sdk.ad;

public class LinkResolverImpl {

    public static Object b(LinkResolverImpl resolver, String url, Throwable error) {
        return url;
    }
}
