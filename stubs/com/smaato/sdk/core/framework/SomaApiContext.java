// Stand-in for the Smaato SDK: the API context of a response.
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.api.ApiAdRequest;

public class SomaApiContext {

    public ApiAdRequest apiAdRequest;

    public ApiAdRequest getApiAdRequest() {
        return apiAdRequest;
    }
}
