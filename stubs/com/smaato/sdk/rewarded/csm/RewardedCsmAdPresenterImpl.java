// Stand-in for the Smaato SDK: a client-side mediation rewarded ad.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;

public class RewardedCsmAdPresenterImpl implements RewardedAdPresenter, CsmAdPresenter {
    @Override
    public void release() {
    }

    public static void a(RewardedCsmAdPresenterImpl presenter) {
    }

    public static void c(RewardedCsmAdPresenterImpl presenter, AdInteractor interactor) {
    }

    public static void d(RewardedCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger, AdStateMachine.State prevState, AdStateMachine.State newState, Metadata metadata) {
    }
}
