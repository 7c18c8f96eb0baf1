/*
 * Reads and writes the app's default SharedPreferences through a context kept in a static field,
 * and adds small device helpers: hours elapsed since a stored timestamp, a grid column width from
 * the screen width, an active-network check and a short toast. The constructor only sets that
 * static context, so an instance must be built before any method is called, including the static
 * getSharedInt, and each new instance replaces the context for every caller.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdInitializer {
    /**
     * Shared by every instance and by static callers; AdManager's constructor stores its activity
     * here through this class.
     */
    public static Context appContext;

    public AdInitializer(Context context) {
        appContext = context;
    }

    public static Integer getSharedInt(String key) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getInt(key, 0);
    }

    /**
     * Returns whole hours between the timestamp saved under PREF_FIRST_AD_SAVED_TIME and now,
     * dropping minutes and seconds. If no timestamp was saved, parsing fails, the exception is
     * caught and 0 is returned.
     */
    public int getHoursSinceFirstAd() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String savedTime = getStringPreference("PREF_FIRST_AD_SAVED_TIME");
        String now = sdf.format(new Date());

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int totalHours = 0;

        try {
            Date savedDate = inputFormat.parse(savedTime);
            Date currentDate = inputFormat.parse(now);

            // Now is formatted to seconds and parsed back, so both dates have the same one-second
            // precision before subtracting.
            long differenceMillis = (currentDate != null && savedDate != null) ? currentDate.getTime() - savedDate.getTime() : 0;

            long seconds = (differenceMillis / 1000) % 60;
            long minutes = (differenceMillis / (60 * 1000)) % 60;
            long hours = (differenceMillis / (60 * 60 * 1000)) % 24;
            long days = differenceMillis / (24 * 60 * 60 * 1000);

            // Days and the leftover hours recombine into total hours, e.g. 1 day 3 h 40 min gives
            // days 1 and hours 3, so 27.
            totalHours = (int) (days * 24 + hours);

            Log.e("Hiii", days + "_" + totalHours + "_" + minutes + "_" + seconds + "_");
            System.out.print(days + " days, ");
            System.out.print(hours + " hours, ");
            System.out.print(minutes + " minutes, ");
            System.out.print(seconds + " seconds.");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return totalHours;
    }

    /**
     * Splits the default display's pixel width into columnCount equal columns, with spacingDp gaps
     * at both edges and between columns.
     */
    public int calculateColumnWidth(int columnCount, int spacingDp) {
        float spacingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacingDp,
                appContext.getResources().getDisplayMetrics()
        );

        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        size.x = display.getWidth();
        size.y = display.getHeight();

        // There are columnCount + 1 gaps, e.g. width 1080 px, 3 columns and 8 dp at density 2.625
        // (21 px) give (1080 - 4 * 21) / 3 = 332.
        return (int) ((size.x - (columnCount + 1) * spacingPx) / columnCount);
    }

    public Integer getIntPreference(String key) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getInt(key, 0);
    }

    public String getStringPreference(String key) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getString(key, "");
    }

    /**
     * Only checks that an active network is reported, not that it currently has working
     * connectivity.
     */
    public synchronized boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            Log.d("", "No network available!");
            return false;
        }
        return true;
    }

    public void putIntPreference(String key, Integer value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply();
    }

    public void putStringPreference(String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void showToast(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }
}
