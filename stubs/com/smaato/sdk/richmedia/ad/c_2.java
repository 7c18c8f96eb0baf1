// Stand-in for the Smaato SDK: the rich media presenter builder (a: logger, e: loads the markup into a flow).
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.flow.Flow;

public class c_2 implements AdPresenterBuilder {

    public interface MarkupLoader {
        Flow a(String markup, ApiAdRequest request);
    }

    public final Logger a;
    public final MarkupLoader e;

    public c_2(Logger logger, MarkupLoader markupLoader) {
        this.a = logger;
        this.e = markupLoader;
    }
}
