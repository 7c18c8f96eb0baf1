/*
 * Wraps one BannerViewLoader and a kind into a Runnable, so a single class covers seven different
 * loader actions wherever a Runnable is expected.
 */
package ads.callbacks2;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class BannerLoaderTask implements Runnable {

    public final BannerViewLoader loader;
    // Selects which action run() performs
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BannerViewLoader.a(loader);
                break;
            case 1:
                BannerViewLoader.B(loader);
                break;
            case 2:
                loader.destroy();
                break;
            case 3:
                BannerViewLoader.d(loader);
                break;
            case 4:
                BannerViewLoader.w(loader);
                break;
            case 5:
                BannerViewLoader.i(loader);
                break;
            // Kind 6 and every value outside 0 to 5, including negatives, land here and disable
            // auto-reload.
            default:
                loader.disableAutoReload();
                break;
        }
    }

    public BannerLoaderTask(BannerViewLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

}
