// Stand-in for the Smaato SDK: why a presenter could not be built.
package com.smaato.sdk.core.ad;

public class AdPresenterBuilderException extends Exception {

    public final AdPresenterBuilder.Error errorType;

    public AdPresenterBuilderException(AdPresenterBuilder.Error errorType, Exception cause) {
        super(cause);
        this.errorType = errorType;
    }
}
