package imagecallbacks;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.a_2;

/**
 * Tells an image banner's listener about its presenter. Kind 1 reports a click; kind 3, and any
 * kind other than 1, reports TTL expiry.
 */
public final class ImageListenerConsumer implements Consumer {
    public final a_2 presenter;
    public final int kind;

    public ImageListenerConsumer(a_2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        BannerAdPresenter.Listener listener = (BannerAdPresenter.Listener) obj;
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
