/*
 * Runs one of two actions on the BannerViewLoader that encloses owner, reached through
 * owner.this$0. Kind 0 hands the banner view held in bannerViewRef to bannerLoadFailNotifier, and
 * any other kind first clears the pending click action and then disables auto-reload.
 */
package ads.callbacks2;

import ad.csm.callbacks.ActionConsumer;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.Objects;

public final class BannerLoaderClickTask implements Runnable {

    public final BannerViewLoader.b_2 owner;
    // Selects which action run() performs
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Objects.onNotNull(owner.this$0.bannerViewRef.get(), ActionConsumer.bannerLoadFailNotifier);
                break;
            default: {
                owner.this$0.clickPendingActionRef.set(null);
                owner.this$0.disableAutoReload();
                break;
            }
        }
    }

    public BannerLoaderClickTask(BannerViewLoader.b_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
