// Stand-in for the Smaato SDK: builds an ad presenter and tells its listener.
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {

    enum Error {
        GENERIC,
        INVALID_RESPONSE
    }

    interface Listener {
        void onAdPresenterBuildSuccess(AdPresenterBuilder builder, AdPresenter adPresenter);

        void onAdPresenterBuildError(AdPresenterBuilder builder, AdPresenterBuilderException error);
    }
}
