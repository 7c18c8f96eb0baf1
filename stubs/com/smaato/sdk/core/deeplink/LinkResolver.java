// Stand-in for the Smaato SDK: intents for links.
package com.smaato.sdk.core.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LinkResolver {
    public Intent getExternalBrowserIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public Intent getExternalBrowserAppInstallIntent(String url) {
        return null;
    }

    public static void c(String url, Context context) {
    }

    public static void d(Intent intent, Context context) {
    }
}
