// Stand-in for the Smaato SDK: builds client-side mediation ads.
package com.smaato.sdk.core.csm;

public interface CsmAdPresenterBuilder {
    interface Listener {
        void onCallPassbackUrl(String url);
    }
}
