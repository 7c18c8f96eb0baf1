// Stand-in for the Smaato SDK: a loaded ad and its listener.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    void release();

    interface Listener {
        void onTTLExpired(AdPresenter adPresenter);

        void onAdClicked(AdPresenter adPresenter);
    }
}
