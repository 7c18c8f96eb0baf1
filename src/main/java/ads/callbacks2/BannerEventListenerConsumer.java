/*
 * Binds a BannerView and an action code from 0 to 3 into a Consumer; when given a
 * BannerView.EventListener, it passes the view and that listener to one of four static BannerView
 * helpers chosen by the code.
 */
package ads.callbacks2;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerEventListenerConsumer implements Consumer {
    public final int action;
    public final BannerView view;

    public BannerEventListenerConsumer(final BannerView view, final int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void accept(final Object obj) {
        // Any code other than 0, 1 or 2 falls to the default helper, so an out-of-range code does
        // not fail.
        switch (action) {
            case 0:
                BannerView.d(this.view, (BannerView.EventListener) obj);
                break;
            case 1:
                BannerView.h(this.view, (BannerView.EventListener) obj);
                break;
            case 2:
                BannerView.i(this.view, (BannerView.EventListener) obj);
                break;
            default:
                BannerView.e(this.view, (BannerView.EventListener) obj);
                break;
        }
    }
}
