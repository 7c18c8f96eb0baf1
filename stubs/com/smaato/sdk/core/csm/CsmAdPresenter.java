// Stand-in for the Smaato SDK: a client-side mediation ad.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdPresenter;

public interface CsmAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener {
        void onAdLoaded(CsmAdPresenter adPresenter);

        void onAdFailedToLoad(CsmAdPresenter adPresenter);
    }
}
