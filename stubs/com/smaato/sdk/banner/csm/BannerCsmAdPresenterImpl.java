// Stand-in for the Smaato SDK: a client-side mediation banner over a network event (b..l: its steps; listener hears TTL expiry and clicks).
package com.smaato.sdk.banner.csm;

import android.view.View;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Metadata;
import java.util.concurrent.atomic.AtomicReference;

public class BannerCsmAdPresenterImpl implements BannerCsmAdPresenter {
    public final AtomicReference<AdPresenter.Listener> listener = new AtomicReference<>();

    public final CsmAdInteractor interactor;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final Logger logger;
    public final SMABannerNetworkEvent networkEvent;

    public BannerCsmAdPresenterImpl(CsmAdInteractor interactor, VisibilityTrackerCreator visibilityTrackerCreator, Logger logger, SMABannerNetworkEvent networkEvent) {
        this.interactor = interactor;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.logger = logger;
        this.networkEvent = networkEvent;
    }

    @Override
    public void release() {
    }

    public static void b(BannerCsmAdPresenterImpl presenter) {
    }

    public static void c(BannerCsmAdPresenterImpl presenter, AdInteractor interactor) {
        if (presenter.listener.get() != null) {
            presenter.listener.get().onTTLExpired(presenter);
        }
    }

    public static void d(BannerCsmAdPresenterImpl presenter, View view) {
    }

    public static void e(BannerCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
    }

    public static void f(BannerCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger, AdStateMachine.State prevState, AdStateMachine.State newState, Metadata metadata) {
        if (newState == AdStateMachine.State.CLICKED && presenter.listener.get() != null) {
            presenter.listener.get().onAdClicked(presenter);
        }
    }

    public static void g(BannerCsmAdPresenterImpl presenter, VisibilityTracker tracker) {
    }

    public static void h(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
    }

    public static void i(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
    }

    public static void j(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
    }

    public static void k(BannerCsmAdPresenterImpl presenter) {
    }

    public static void l(BannerCsmAdPresenterImpl presenter, CsmAdContentView view) {
    }

    public static class a {
        public BannerCsmAdPresenterImpl this$0;
    }
}
