// Stand-in for the Smaato SDK: the source of consent data.
package com.smaato.sdk.core.gdpr;

public class SomaGdprDataSource {
    public SomaGdprData getSomaGdprData() {
        return new SomaGdprData();
    }
}
