// Stand-in for the Smaato SDK: the rich media interstitial presenter (j listener, k state listener).
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.StateMachine;
import java.util.concurrent.atomic.AtomicReference;

public class b_2 implements InterstitialAdPresenter {
    public final AtomicReference<InterstitialAdPresenter.Listener> j = new AtomicReference<>();
    public StateMachine.Listener k;

    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }
}
