/*
 * Lets one Consumer class forward a value to one of seven static helpers on
 * BannerCsmAdPresenterImpl. Each helper is called with the stored presenter first and the cast
 * value second. The kind fixed at construction picks both the helper and the type the value is
 * cast to.
 */
package ad.csm.callbacks;

import android.view.View;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerPresenterConsumer implements Consumer {
    public final BannerCsmAdPresenterImpl presenter;
    /**
     * Kinds 0 to 5 select helpers e, g, l, d, i and h in that order; every other value selects j.
     */
    public final int kind;

    public BannerPresenterConsumer(BannerCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (kind){
            case 0:
                BannerCsmAdPresenterImpl.e(presenter, (CsmAdPresenter.Listener) value); break;
            case 1:
                BannerCsmAdPresenterImpl.g(presenter, (VisibilityTracker) value); break;
            case 2:
                BannerCsmAdPresenterImpl.l(presenter, (CsmAdContentView) value); break;
            case 3:
                BannerCsmAdPresenterImpl.d(presenter, (View) value); break;
            case 4:
                BannerCsmAdPresenterImpl.i(presenter, (AdPresenter.Listener) value); break;
            case 5:
                BannerCsmAdPresenterImpl.h(presenter, (AdPresenter.Listener) value); break;
            default:
                BannerCsmAdPresenterImpl.j(presenter, (AdPresenter.Listener) value); break;
        }
    }

}
