package imagecallbacks;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2;

/**
 * Tells an image interstitial's listener about its presenter. Kind 1 reports a click; kind 3, and
 * any kind other than 1, reports TTL expiry.
 */
public final class ImageViewListenerConsumer implements Consumer {
    public final c_2 presenter;
    public final int kind;

    public ImageViewListenerConsumer(c_2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) obj;
        switch (kind) {
            case 1:
                listener.onAdClicked(presenter);
                break;
            default:
                listener.onTTLExpired(presenter);
                break;
        }
    }
}
