/*
 * Fetches the default web user agent into the static com.appodeal.ads.c0_2.b and counts down a
 * latch, so a waiting thread knows the value is set.
 */
package app.ads;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.appodeal.ads.utils.Log;

import java.util.concurrent.CountDownLatch;

public final class UserAgentLoader implements Runnable {
    public final Context context;
    public final CountDownLatch latch;

    public UserAgentLoader(Context context, CountDownLatch latch) {
        this.context = context;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            com.appodeal.ads.c0_2.b = WebSettings.getDefaultUserAgent(context);
        } catch (IllegalArgumentException e) {
            // The fallback reads the user agent from a freshly built WebView's settings.
            Log.log(e);
            com.appodeal.ads.c0_2.b = new WebView(context).getSettings()
                                             .getUserAgentString();
        } finally {
            // Counting down in finally releases waiters even if the fallback throws.
            latch.countDown();
        }
    }
}
