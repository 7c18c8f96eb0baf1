/*
 * A Consumer that fires one callback on the AdPresenter.Listener it is handed, passing the
 * presenter captured at construction; kind picks the callback.
 */
package imagecallbacks;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Tells an image or rich media presenter's listener about it. Kind 1 reports a click; kind 3, and
 * any kind other than 1, reports TTL expiry.
 */
public final class ImageListenerConsumer implements Consumer {
    public final AdPresenter presenter;
    public final int kind;

    public ImageListenerConsumer(AdPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be an AdPresenter.Listener, since anything else throws ClassCastException; a
        // null obj throws NullPointerException in the call below.
        AdPresenter.Listener listener = (AdPresenter.Listener) obj;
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
