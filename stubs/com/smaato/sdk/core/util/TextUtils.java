// Stand-in for the Smaato SDK: string helpers.
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;

public final class TextUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String a(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mValue;
    }
}
