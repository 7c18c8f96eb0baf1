// Stand-in for the Smaato SDK: the browser's cookie sync.
package com.smaato.sdk.core.browser;

public class SmaatoCookieManager {
    public void startSync() {
    }

    public void stopSync() {
    }

    public void forceCookieSync() {
    }
}
