// Stand-in for the Smaato SDK: the repository key of an ad type.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;

public abstract class CoreAdTypeStrategy {
    public final String publisherId;
    public final String adSpaceId;

    public CoreAdTypeStrategy(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }

    public abstract Iterable<?> getParams();

    public abstract Class<? extends AdPresenter> getAdPresenterClass();
}
