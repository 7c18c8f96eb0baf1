/*
 * Static helpers that each take a Context; all the preference methods use the default
 * SharedPreferences, so values saved by saveString are read back by getString.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * Network check, toast, and the app's remote settings (flow_type, ad_imageurl, redirect_url...),
 * kept in the default SharedPreferences.
 */
public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so an
        // immediate getString sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /** Missing keys read as "". */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void setAdsActive(Context context, boolean active) {
        // Kept in the same default preferences as the strings, under the key ADS_ACTIVE.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ADS_ACTIVE", active).apply();
    }
}
