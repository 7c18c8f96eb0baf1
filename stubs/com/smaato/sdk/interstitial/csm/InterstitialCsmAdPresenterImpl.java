// Stand-in for the Smaato SDK: a client-side mediation interstitial (listener hears TTL expiry and clicks).
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import java.util.concurrent.atomic.AtomicReference;

public class InterstitialCsmAdPresenterImpl implements InterstitialAdPresenter, CsmAdPresenter {
    public final AtomicReference<AdPresenter.Listener> listener = new AtomicReference<>();

    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }

    public static void f(InterstitialCsmAdPresenterImpl presenter, AdInteractor interactor) {
        if (presenter.listener.get() != null) {
            presenter.listener.get().onTTLExpired(presenter);
        }
    }

    public static void g(InterstitialCsmAdPresenterImpl presenter) {
    }

    public static void h(InterstitialCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger, AdStateMachine.State prevState, AdStateMachine.State newState, Metadata metadata) {
        if (newState == AdStateMachine.State.CLICKED && presenter.listener.get() != null) {
            presenter.listener.get().onAdClicked(presenter);
        }
    }
}
