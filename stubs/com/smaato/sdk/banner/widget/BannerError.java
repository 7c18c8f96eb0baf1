// Stand-in for the Smaato SDK: banner errors.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE,
    AD_UNLOADED
}
