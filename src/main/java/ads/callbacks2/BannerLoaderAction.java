/*
 * Binds one BannerViewLoader to a kind so that a single object can serve as a nullable supplier, a
 * one-argument action or a function. get() and invoke() switch on kind to pick a static
 * BannerViewLoader helper, while apply() ignores kind.
 */
package ads.callbacks2;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;

public final class BannerLoaderAction implements NullableSupplier, Action1, Function1 {
    public final BannerViewLoader loader;
    // Selects which action get() and invoke() perform
    public final int kind;

    /**
     * Kinds 0 to 2 each pick their own helper; every other kind, including those invoke() tests,
     * ends on v.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return BannerViewLoader.j(loader);
            case 1:
                return BannerViewLoader.h(loader);
            case 2:
                return BannerViewLoader.l(loader);
            default:
                return BannerViewLoader.v(loader);
        }
    }

    /**
     * Kinds 4 to 7 each pick a helper, and kinds 5 to 7 treat the argument as a Throwable. Any
     * other kind, such as 0, casts the argument to AdRequest and passes it to p.
     */
    @Override
    public final void invoke(final Object ad) {
        switch (kind) {
            case 4:
                BannerViewLoader.q(loader, (AdPresenter) ad);
                break;
            case 5:
                BannerViewLoader.b(loader, (Throwable) ad);
                break;
            case 6:
                BannerViewLoader.C(loader, (Throwable) ad);
                break;
            case 7:
                BannerViewLoader.z(loader, (Throwable) ad);
                break;
            default:
                BannerViewLoader.p(loader, (AdRequest) ad);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return BannerViewLoader.x(loader, (Pair) obj);
    }

    public BannerLoaderAction(BannerViewLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

}
