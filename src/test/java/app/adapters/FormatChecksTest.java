/*
 * Runs as a plain JUnit test with no Robolectric runner, since none of these pieces needs the
 * Android runtime. Each assertion pins one mapping, so changing a kind number, a module's
 * presenter class, the key's fields or the error table shows up here.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import org.junit.Test;

import java.util.Arrays;

import ads.callbacks2.AdLoaderErrorMap;
import ads.callbacks2.BannerAdTypeStrategy;

/** J10: format predicates, the format-to-class function, the banner repository key, the loader error table. */
public class FormatChecksTest {

    @Test
    public void formatChecks() {
        // The module here builds video presenters of the rewarded kind only.
        AdPresenterModuleInterface module = (format, presenterClass) ->
                format == AdFormat.VIDEO && presenterClass == RewardedAdPresenter.class;
        // Only kind 2 asks the module about the rewarded presenter, so only it is true. Kinds 0
        // and 1 must be asking about some other presenter class, since the format is VIDEO in all
        // three.
        assertFalse(new AdFormatPredicate(AdFormat.VIDEO, 0).test(module));
        assertFalse(new AdFormatPredicate(AdFormat.VIDEO, 1).test(module));
        assertTrue(new AdFormatPredicate(AdFormat.VIDEO, 2).test(module));
        // DISPLAY fails even with kind 2, because the module accepts only VIDEO.
        assertFalse(new AdFormatPredicate(AdFormat.DISPLAY, 2).test(module));

        // The plugin is built with two formats. Kind 0 accepts RICH_MEDIA, which is one of them,
        // and rejects VIDEO, which is not.
        InterstitialAdLoaderPlugin plugin = new InterstitialAdLoaderPlugin(AdFormat.STATIC_IMAGE, AdFormat.RICH_MEDIA);
        assertTrue(new ads.filters.AdFormatPredicate(plugin, 0).test(AdFormat.RICH_MEDIA));
        assertFalse(new ads.filters.AdFormatPredicate(plugin, 0).test(AdFormat.VIDEO));

        // The same DISPLAY format maps to a different presenter class depending on the module.
        assertEquals(BannerAdPresenter.class, new ModuleFormatFunction(new BannerModuleInterface()).apply(AdFormat.DISPLAY));
        assertEquals(InterstitialAdPresenter.class, new ModuleFormatFunction(new InterstitialModuleInterface()).apply(AdFormat.DISPLAY));

        BannerAdTypeStrategy sized = new BannerAdTypeStrategy("pub", "space", BannerAdSize.MEDIUM_RECTANGLE_300x250);
        BannerAdTypeStrategy unsized = new BannerAdTypeStrategy("pub", "space", null);
        // The size is stored as its ordinal, and a null size is left out of the list rather than
        // added as null.
        assertEquals(Arrays.asList("pub", "space", BannerAdSize.MEDIUM_RECTANGLE_300x250.ordinal()), sized.getParams());
        assertEquals(Arrays.asList("pub", "space"), unsized.getParams());
        // equals and hashCode must agree for equal fields, including when the size is null, and
        // objects that differ only in size must not be equal.
        assertEquals(sized, new BannerAdTypeStrategy("pub", "space", BannerAdSize.MEDIUM_RECTANGLE_300x250));
        assertEquals(sized.hashCode(), new BannerAdTypeStrategy("pub", "space", BannerAdSize.MEDIUM_RECTANGLE_300x250).hashCode());
        assertEquals(unsized, new BannerAdTypeStrategy("pub", "space", null));
        assertNotEquals(sized, unsized);
        assertEquals(BannerAdPresenter.class, sized.getAdPresenterClass());

        // The table is indexed by ordinal and holds ordinal plus one, so the first error maps to 1
        // and no entry is 0.
        int[] table = AdLoaderErrorMap.$SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error;
        for (AdLoader.Error error : AdLoader.Error.values()) {
            assertEquals(error.ordinal() + 1, table[error.ordinal()]);
        }
    }
}
