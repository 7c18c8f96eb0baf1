// Stand-in for the Smaato SDK: the in-app browser screen.
package com.smaato.sdk.core.browser;

import android.content.Intent;

public interface BrowserView {
    void closeBrowser();

    void redirectToExternalApp(Intent intent);

    void launchExternalBrowser(Intent intent);
}
