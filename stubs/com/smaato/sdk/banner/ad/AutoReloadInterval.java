// Stand-in for the Smaato SDK: banner auto-reload intervals.
package com.smaato.sdk.banner.ad;

public enum AutoReloadInterval {
    DISABLED,
    DEFAULT
}
