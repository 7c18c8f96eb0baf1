// Stand-in for the Smaato SDK: the SDK base; d/h and Builder.c are its provider steps (they hand out nothing here).
package com.smaato.sdk;

public class SmaatoSdkBase {

    public static Object d() {
        return null;
    }

    public static Object h() {
        return null;
    }

    public static class Builder {

        public static Object c() {
            return null;
        }
    }
}
