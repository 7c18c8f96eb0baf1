/*
 * Turns a visibility tracker's signal into impression handling on one of five targets, chosen by
 * the constructor overload. The two image presenters call onEvent with IMPRESSION on their field
 * b. The banner CSM and VAST element presenters go through a static handler on their class. The
 * player target hands its field g to a shared consumer.
 */
package ad.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class VisibilityListener implements VisibilityTrackerListener {
    public final int kind;
    public final Object target;

    public VisibilityListener(final BannerCsmAdPresenterImpl target) {
        this.target = target;
        this.kind = 0;
    }

    public VisibilityListener(final com.smaato.sdk.image.ad.a_2 target) {
        this.target = target;
        this.kind = 1;
    }

    public VisibilityListener(final com.smaato.sdk.image.ad.c_2 target) {
        this.target = target;
        this.kind = 2;
    }

    public VisibilityListener(final com.smaato.sdk.video.vast.player.d_2 target) {
        this.target = target;
        this.kind = 3;
    }

    public VisibilityListener(final VastElementPresenterImpl target) {
        this.target = target;
        this.kind = 4;
    }

    @Override
    public final void onVisibilityHappen() {
        switch (kind) {
            case 0:
                BannerCsmAdPresenterImpl.k((BannerCsmAdPresenterImpl) target);
                break;
            case 1:
                ((com.smaato.sdk.image.ad.a_2) target).b.onEvent(AdStateMachine.Event.IMPRESSION);
                break;
            case 2:
                ((com.smaato.sdk.image.ad.c_2) target).b.onEvent(AdStateMachine.Event.IMPRESSION);
                break;
            case 3:
                // impressionNotifier belongs to app.mraid.dispatch.ActionConsumer, a different
                // class from ad.csm.callbacks.ActionConsumer despite sharing its simple name.
                Objects.onNotNull(((com.smaato.sdk.video.vast.player.d_2) target).g, app.mraid.dispatch.ActionConsumer.impressionNotifier);
                break;
            default:
                VastElementPresenterImpl.c((VastElementPresenterImpl) target);
        }
    }
}
