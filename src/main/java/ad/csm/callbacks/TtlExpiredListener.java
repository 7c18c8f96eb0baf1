/*
 * Handles an ad's TTL expiry for six presenter types, with the constructor overload fixing the
 * kind and the type stored in target. CSM banner, interstitial and rewarded targets, and
 * TtlAwarePresenter targets, hand the expiring interactor to a static handler. The image and
 * rich-media presenters ignore the interactor and pass their held reference, with an
 * ImageListenerConsumer of kind 3, to Objects.onNotNull.
 */
package ad.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import imagecallbacks.ImageListenerConsumer;
import presenters.TtlAwarePresenter;

public final class TtlExpiredListener implements AdInteractor.TtlListener {
    public final Object target;
    public final int kind;

    @Override
    public void onTTLExpired(final AdInteractor adInteractor) {
        switch (this.kind) {
            case 0: {
                BannerCsmAdPresenterImpl.c((BannerCsmAdPresenterImpl) this.target, adInteractor);
                break;
            }
            case 1: {
                // Only the value from the presenter's g reference is used; the adInteractor
                // argument plays no part in this branch.
                Objects.onNotNull(((com.smaato.sdk.image.ad.a_2) this.target).g.get(),
                        new ImageListenerConsumer((com.smaato.sdk.image.ad.a_2) this.target, 3));
                break;
            }

            case 2: {
                InterstitialCsmAdPresenterImpl.f((InterstitialCsmAdPresenterImpl) this.target, adInteractor);
                break;
            }
            case 3:
                RewardedCsmAdPresenterImpl.c((RewardedCsmAdPresenterImpl) this.target, adInteractor);
                break;
            case 4:
                // The rich-media presenter keeps its reference in i rather than g but is otherwise
                // handled like kind 1.
                Objects.onNotNull(((com.smaato.sdk.richmedia.ad.a_2) this.target).i.get(),
                        new ImageListenerConsumer((com.smaato.sdk.richmedia.ad.a_2) this.target, 3));
                break;
            // Reached by kind 5, which only the TtlAwarePresenter constructor sets, so the cast
            // matches the stored target.
            default:
                TtlAwarePresenter.handleTtlExpired((TtlAwarePresenter) this.target, adInteractor);
                break;
        }
    }

    public TtlExpiredListener(final BannerCsmAdPresenterImpl target) {
        this.kind = 0;
        this.target = target;
    }

    public TtlExpiredListener(final com.smaato.sdk.image.ad.a_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public TtlExpiredListener(final InterstitialCsmAdPresenterImpl target) {
        this.kind = 2;
        this.target = target;
    }

    public TtlExpiredListener(final RewardedCsmAdPresenterImpl target) {
        this.kind = 3;
        this.target = target;
    }

    public TtlExpiredListener(final com.smaato.sdk.richmedia.ad.a_2 target) {
        this.kind = 4;
        this.target = target;
    }

    public TtlExpiredListener(final TtlAwarePresenter target) {
        this.kind = 5;
        this.target = target;
    }
}
