// Stand-in for the AppodealX SDK: fires a tracking URL with a plain GET and tells the listener whether it succeeded.
package com.appodealx.sdk.utils;

import com.appodealx.sdk.AppodealXExecutors;

import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpTools {
    public interface TrackingListener {
        void onComplete(boolean success);
    }

    private HttpTools() {
    }

    /** A null URL fires nothing. */
    public static void fireUrl(String url, TrackingListener listener) {
        if (url == null) {
            return;
        }
        AppodealXExecutors.networkExecutor.execute(() -> {
            boolean success = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                connection.disconnect();
                success = code >= 200 && code < 300;
            } catch (Exception ignored) {
            }
            if (listener != null) {
                listener.onComplete(success);
            }
        });
    }
}
