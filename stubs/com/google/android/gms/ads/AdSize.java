// Stand-in for Google Mobile Ads: the banner sizes the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * These carry no dimensions, unlike the SDK's 320x50 banner and 300x250 medium rectangle.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
