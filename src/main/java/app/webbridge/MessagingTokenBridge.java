/*
 * Makes a TokenGenerator's token readable from WebView JavaScript through the @JavascriptInterface
 * method.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

public class MessagingTokenBridge {
    /**
     * Set to true on the first call and never reset. Later calls get an empty string.
     */
    public boolean tokenIssued = false;
    public TokenGenerator tokenSource;

    public MessagingTokenBridge(TokenGenerator tokenGenerator) {
        this.tokenSource = tokenGenerator;
    }

    // Hands the token out only once
    @JavascriptInterface
    public String getTokenForMessaging() {
        if (this.tokenIssued) {
            return "";
        }
        this.tokenIssued = true;
        return this.tokenSource.token;
    }
}
