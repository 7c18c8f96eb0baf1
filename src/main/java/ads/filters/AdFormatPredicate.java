/*
 * Tests an ad format by delegating to the static InterstitialAdLoaderPlugin.a with the stored
 * plugin. The tested object is cast to AdFormat, so any other type throws ClassCastException.
 */
package ads.filters;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;

public final class AdFormatPredicate implements Predicate {
    public final InterstitialAdLoaderPlugin plugin;
    public final int kind;

    public AdFormatPredicate(InterstitialAdLoaderPlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public final boolean test(Object obj) {
        return InterstitialAdLoaderPlugin.a(plugin, (AdFormat) obj);
    }
}
