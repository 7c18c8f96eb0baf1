/*
 * Forwards one of three load outcomes to a listener on behalf of the presenter reached through
 * owner.this$0. Kind 0 reports a load, kind 1 reports TTL expiry, and any other kind reports a
 * failed load.
 */
package ad.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class NetworkEventConsumer implements Consumer {
    public final BannerCsmAdPresenterImpl.a owner;
    public final int kind;

    public NetworkEventConsumer(BannerCsmAdPresenterImpl.a owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((CsmAdPresenter.Listener) value).onAdLoaded(owner.this$0);
                break;
            case 1:
                ((AdPresenter.Listener) value).onTTLExpired(owner.this$0);
                break;
            default:
                ((CsmAdPresenter.Listener) value).onAdFailedToLoad(owner.this$0);
        }
    }
}
