// Stand-in for the Appodeal SDK: why an ad failed to load, with the request outcome it records.
package com.appodeal.ads;

public enum LoadingError {
    NoFill(k0_2.NoFill),
    InternalError(k0_2.Exception),
    TimeoutError(k0_2.TimeOutReached),
    IncorrectAdunit(k0_2.Exception),
    ConnectionError(k0_2.Exception),
    Canceled(k0_2.Canceled);

    private final k0_2 requestResult;

    LoadingError(k0_2 requestResult) {
        this.requestResult = requestResult;
    }

    public k0_2 getRequestResult() {
        return requestResult;
    }
}
