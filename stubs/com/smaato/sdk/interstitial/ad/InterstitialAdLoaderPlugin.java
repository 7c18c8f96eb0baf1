// Stand-in for the Smaato SDK: the interstitial loader plugin (a: does it load a format).
package com.smaato.sdk.interstitial.ad;

import com.smaato.sdk.core.ad.AdFormat;
import java.util.Arrays;
import java.util.List;

public class InterstitialAdLoaderPlugin {
    public final List<AdFormat> formats;

    public InterstitialAdLoaderPlugin(AdFormat... formats) {
        this.formats = Arrays.asList(formats);
    }

    public static boolean a(InterstitialAdLoaderPlugin plugin, AdFormat adFormat) {
        return plugin.formats.contains(adFormat);
    }
}
