// Stand-in for the Smaato SDK: a client-side mediation interstitial.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;

public class InterstitialCsmAdPresenterImpl implements InterstitialAdPresenter, CsmAdPresenter {
    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }

    public static void f(InterstitialCsmAdPresenterImpl presenter, AdInteractor interactor) {
    }

    public static void g(InterstitialCsmAdPresenterImpl presenter) {
    }

    public static void h(InterstitialCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger, AdStateMachine.State prevState, AdStateMachine.State newState, Metadata metadata) {
    }
}
