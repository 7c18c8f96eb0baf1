/*
 * Turns one BannerView plus a kind into a Runnable. Kinds 0 to 3 each call a different static
 * BannerView helper on the view, and any other kind removes all child views.
 */
package ads.callbacks2;

import com.smaato.sdk.banner.widget.BannerView;

public final class BannerViewTask implements Runnable {

    public final BannerView view;
    // Selects which action run() performs
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BannerView.b(view);
                break;
            case 1:
                BannerView.c(view);
                break;
            case 2:
                BannerView.m(view);
                break;
            case 3:
                BannerView.k(view);
                break;
            // Kind 4 and any other value outside 0 to 3, including negatives, end here.
            default:
                view.removeAllViews();
                break;
        }
    }

    public BannerViewTask(BannerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
