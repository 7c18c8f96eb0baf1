// Stand-in for the Smaato SDK: a client-side mediation rewarded ad (listener hears TTL expiry and clicks).
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import java.util.concurrent.atomic.AtomicReference;

public class RewardedCsmAdPresenterImpl implements RewardedAdPresenter, CsmAdPresenter {
    public final AtomicReference<AdPresenter.Listener> listener = new AtomicReference<>();

    @Override
    public void release() {
    }

    public static void a(RewardedCsmAdPresenterImpl presenter) {
    }

    public static void c(RewardedCsmAdPresenterImpl presenter, AdInteractor interactor) {
        if (presenter.listener.get() != null) {
            presenter.listener.get().onTTLExpired(presenter);
        }
    }

    public static void d(RewardedCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger, AdStateMachine.State prevState, AdStateMachine.State newState, Metadata metadata) {
        if (newState == AdStateMachine.State.CLICKED && presenter.listener.get() != null) {
            presenter.listener.get().onAdClicked(presenter);
        }
    }
}
