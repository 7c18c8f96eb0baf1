// Stand-in for the Smaato SDK: log areas.
package com.smaato.sdk.core.log;

public enum LogDomain {
    AD,
    CORE,
    BROWSER
}
