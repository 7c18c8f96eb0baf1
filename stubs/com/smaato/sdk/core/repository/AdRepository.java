// Stand-in for the Smaato SDK: the ad repository and its load listener.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;

public interface AdRepository {

    interface Listener {
        void onAdLoadSuccess(AdTypeStrategy adTypeStrategy, AdPresenter adPresenter);

        void onAdLoadError(AdTypeStrategy adTypeStrategy, AdLoaderException error);
    }
}
