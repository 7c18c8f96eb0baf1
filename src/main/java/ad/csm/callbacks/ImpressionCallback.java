/*
 * Routes an impression trigger from a CSM interactor to the matching presenter's static handler.
 * The constructor overload used fixes kind 0, 1 or 2 for banner, interstitial or rewarded
 * presenters, and onImpressionTriggered casts the stored presenter back to that type.
 */
package ad.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

public final class ImpressionCallback implements CsmAdInteractor.Callback {
    public final Object presenter;
    public final int kind;

    public ImpressionCallback(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
        this.kind = 0;
    }

    public ImpressionCallback(InterstitialCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
        this.kind = 1;
    }

    public ImpressionCallback(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
        this.kind = 2;
    }

    @Override
    public final void onImpressionTriggered() {
        switch (kind) {
            case 0:
                BannerCsmAdPresenterImpl.b((BannerCsmAdPresenterImpl) presenter);
                break;
            case 1:
                InterstitialCsmAdPresenterImpl.g((InterstitialCsmAdPresenterImpl) presenter);
                break;
            // Kind 2 lands here; since only the rewarded constructor sets it, the cast matches the
            // stored presenter.
            default:
                RewardedCsmAdPresenterImpl.a((RewardedCsmAdPresenterImpl) presenter);
        }
    }
}
