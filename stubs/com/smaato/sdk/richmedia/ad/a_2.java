// Stand-in for the Smaato SDK: the rich media banner presenter (i listener).
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import java.util.concurrent.atomic.AtomicReference;

public class a_2 implements BannerAdPresenter {
    public final AtomicReference<BannerAdPresenter.Listener> i = new AtomicReference<>();

    @Override
    public void release() {
    }
}
