/*
 * Adapts one BannerViewLoader into a Consumer. Kind 0 passes the received AdPresenter to the
 * static helper n, and any other kind treats the argument as a BannerViewLoader.d_2 and loads an
 * ad with it.
 */
package ads.callbacks2;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerLoaderConsumer implements Consumer {

    public final BannerViewLoader loader;
    // Selects which action accept() performs
    public final int kind;

    @Override
    public final void accept(final Object obj) {
        switch (kind) {
            case 0:
                BannerViewLoader.n(loader, (AdPresenter) obj);
                break;
            default:
                loader.loadAd((BannerViewLoader.d_2) obj);
                break;
        }
    }

    public BannerLoaderConsumer(BannerViewLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

}
