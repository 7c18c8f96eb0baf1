// Stand-in for the Smaato SDK: a load failure with its error.
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    public final AdLoader.Error errorType;

    public AdLoaderException(AdLoader.Error errorType, Exception cause) {
        super(cause);
        this.errorType = errorType;
    }

    public AdLoader.Error getErrorType() {
        return errorType;
    }
}
