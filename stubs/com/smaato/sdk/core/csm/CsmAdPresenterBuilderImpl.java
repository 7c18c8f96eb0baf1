// Stand-in for the Smaato SDK: builds a presenter from each ad object through its interactor.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import java.util.Map;

public class CsmAdPresenterBuilderImpl<T extends CsmAdPresenter> implements CsmAdPresenterBuilder {
    public final Logger logger;
    public final CsmAdResponseParser parser;
    public final Function<CsmAdObject, CsmAdInteractor> interactorFactory;
    public final Function<CsmAdInteractor, T> presenterFactory;

    public CsmAdPresenterBuilderImpl(Logger logger, CsmAdResponseParser parser, Function<CsmAdObject, CsmAdInteractor> interactorFactory, Function<CsmAdInteractor, T> presenterFactory) {
        this.logger = logger;
        this.parser = parser;
        this.interactorFactory = interactorFactory;
        this.presenterFactory = presenterFactory;
    }

    public T build(CsmAdObject adObject) {
        return presenterFactory.apply(interactorFactory.apply(adObject));
    }

    public static void a(Map map, String key) {
    }

    public static void b(CsmAdObject adObject, Listener listener) {
    }
}
