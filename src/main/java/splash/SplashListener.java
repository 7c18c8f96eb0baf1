/*
 * Gives implementers of JSONArrayRequestListener default handling for the game feed. Success
 * rebuilds a shared static list of GameItem entries in feed order, and an error only logs.
 */
package splash;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads2.AppConstants;
import app.ads2.GameItem;

/**
 * Receives the game feed that the splash downloads: a JSON array of games, each with name, icon,
 * url and orientation. The games replace AppConstants.wallpaperItems, the list the Games screen
 * shows. A failed download keeps the list as it is.
 */
public interface SplashListener extends JSONArrayRequestListener {
    @Override
    default void onResponse(JSONArray response) {
        // The list is cleared before the loop, so an empty array, or one with no object entries,
        // leaves it empty instead of holding the previous feed.
        AppConstants.wallpaperItems.clear();
        for (int i = 0; i < response.length(); i++) {
            JSONObject game = response.optJSONObject(i);
            // Entries that are not JSON objects are skipped without stopping the loop, and they
            // leave no gap in the list.
            if (game == null) {
                continue;
            }
            GameItem item = new GameItem();
            // optString gives an empty string for a missing key, so no field of the item is ever
            // null.
            item.label = game.optString("name");
            item.iconUrl = game.optString("icon");
            item.source = game.optString("url");
            item.orientation = game.optString("orientation");
            AppConstants.wallpaperItems.add(item);
        }
    }

    @Override
    default void onError(ANError anError) {
        Log.e("SplashListener", "game feed: " + anError.getErrorDetail() + " " + anError.getErrorCode());
    }
}
