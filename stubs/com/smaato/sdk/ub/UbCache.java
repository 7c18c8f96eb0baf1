// Stand-in for the Smaato SDK: the unified-bidding markup cache (a: no markup is cached here).
package com.smaato.sdk.ub;

public class UbCache {
    public static boolean a(UbId ubId, AdMarkup adMarkup) {
        return false;
    }

    public static boolean b(AdMarkup adMarkup) {
        return false;
    }
}
