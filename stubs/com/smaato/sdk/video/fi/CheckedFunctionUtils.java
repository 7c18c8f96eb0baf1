// Stand-in for the Smaato SDK: function helpers (a: f then g, b: g then f, c: identity).
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {

    public static Object a(CheckedFunction f, CheckedFunction g, Object o) {
        return g.apply(f.apply(o));
    }

    public static Object b(CheckedFunction f, CheckedFunction g, Object o) {
        return f.apply(g.apply(o));
    }

    public static Object c(Object o) {
        return o;
    }
}
