// Stand-in for the Smaato SDK: the image banner presenter (b interactor, g listener, h state listener).
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import java.util.concurrent.atomic.AtomicReference;

public class a_2 implements BannerAdPresenter {
    public final ImageAdInteractor b;
    public final AtomicReference<BannerAdPresenter.Listener> g = new AtomicReference<>();
    public StateMachine.Listener h;

    public a_2(Logger logger, ImageAdInteractor interactor, VisibilityTrackerCreator visibilityTrackerCreator, AppBackgroundDetector appBackgroundDetector) {
        this.b = interactor;
    }

    @Override
    public void release() {
    }
}
