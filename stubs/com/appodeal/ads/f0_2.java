// Stand-in for the Appodeal SDK: its small helpers (log text, cached file names, network check, JSON and stream helpers).
package com.appodeal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.Closeable;

import org.json.JSONObject;

public final class f0_2 {
    private f0_2() {
    }

    /** Capitalises a network or event name for the log. */
    public static String A(String text) {
        if (text == null || text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** The cached file's path, as the asset URL. */
    public static String e(Uri uri, String name) {
        return uri == null ? null : uri.toString();
    }

    /** True while a network connection is available. */
    public static boolean v(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String g(JSONObject json, String key, String fallback) {
        if (json == null || !json.has(key) || json.isNull(key)) return fallback;
        return json.optString(key, fallback);
    }

    public static void j(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
