// Stand-in for Appodeal's server-to-server ad task: a real HTTP GET of the markup URL on a background thread;
// the markup (or the failure) goes to the callback on the main thread.
package com.appodeal.ads.unified.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class S2SAdTask {
    public interface Callback {
        void onSuccess(Context context, Object result);

        void onFail(LoadingError error);
    }

    /** The result is the params with the fetched markup. */
    public static void requestMraid(Context context, String url, UnifiedMraidNetworkParams params, UnifiedAdCallback adCallback, Callback callback) {
        fetch(context, url, params, callback);
    }

    /** With params the result is the params with the fetched markup, without them the markup itself. */
    public static void fetch(final Context context, final String url, final UnifiedMraidNetworkParams params, final Callback callback) {
        new Thread(() -> {
            LoadingError error = null;
            String markup = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                        markup = out.toString("UTF-8");
                    }
                }
                connection.disconnect();
                if (markup == null || markup.isEmpty()) error = LoadingError.NoFill;
            } catch (IOException | RuntimeException e) {
                error = LoadingError.ConnectionError;
            }
            final LoadingError failure = error;
            final String adm = markup;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure != null) {
                    callback.onFail(failure);
                } else {
                    callback.onSuccess(context, params == null ? adm : new UnifiedMraidNetworkParams.Builder(params).setAdm(adm).build());
                }
            });
        }).start();
    }
}
