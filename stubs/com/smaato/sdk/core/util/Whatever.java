// Stand-in for the Smaato SDK: the value of "no value".
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
