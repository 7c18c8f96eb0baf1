// Stand-in for the Smaato SDK: the image interstitial presenter (b interactor, f tracker, g listener, h state listener).
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.StateMachine;
import java.util.concurrent.atomic.AtomicReference;

public class c_2 implements InterstitialAdPresenter {
    public final ImageAdInteractor b;
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public final AtomicReference<InterstitialAdPresenter.Listener> g = new AtomicReference<>();
    public StateMachine.Listener h;

    public c_2(ImageAdInteractor interactor) {
        this.b = interactor;
    }

    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }
}
