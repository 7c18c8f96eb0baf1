// Stand-in for the Smaato SDK: helpers for functions (a: the empty consumer).
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    public static void a(Object value) {
    }
}
