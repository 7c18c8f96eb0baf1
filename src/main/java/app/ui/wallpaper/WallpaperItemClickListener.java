/*
 * Handles taps for two adapters with one class: the constructor used sets actionType to 0 for
 * WallpaperAdapter or 1 for GamesAdapter, and stores that adapter as an Object with the position
 * to act on. For a wallpaper, onClick reports action 2 to the adapter's clickCallback when a
 * reward video is saved for the item's id, and action 1 otherwise. For a game, it opens
 * WebViewLandScapeActivity when the orientation is 1 and WebViewActivity otherwise, passing the
 * source and orientation as extras.
 */
package app.ui.wallpaper;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garleDex.activity.WebViewActivity;
import com.garleDex.activity.WebViewLandScapeActivity;

import java.util.Objects;

public final class WallpaperItemClickListener implements View.OnClickListener {
    /**
     * Chooses the cast and branch in onClick; only the constructors set it, to 0 or 1, so the
     * default branch is never taken.
     */
    public final int actionType;
    /**
     * Cast back to WallpaperAdapter or GamesAdapter according to actionType, so the two must stay
     * paired.
     */
    public final Object target;
    /**
     * Bind-time position; onClick reads the list at this index when tapped, so a list that has
     * since shrunk can put it out of range.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                WallpaperAdapter adapter = (WallpaperAdapter) target;
                int position = this.position;
                Objects.requireNonNull(adapter);
                // The log line also queries the store, so each tap looks up the saved state twice.
                Log.e("TAG", "onBindViewHolder: " + adapter.favoritesStore.isRewardVideoSaved(adapter.wallpapers.get(position).id));
                if (adapter.favoritesStore.isRewardVideoSaved(adapter.wallpapers.get(position).id)) {
                    WallpaperAdapter.WallpaperClickCallback wallpaperClickCallback = adapter.clickCallback;
                    if (wallpaperClickCallback != null) {
                        wallpaperClickCallback.onItemClick(position, view, 2);
                    }
                } else {
                    WallpaperAdapter.WallpaperClickCallback wallpaperClickCallback = adapter.clickCallback;
                    if (wallpaperClickCallback != null) {
                        wallpaperClickCallback.onItemClick(position, view, 1);
                    }
                }
                return;
            case 1:
                GamesAdapter gamesAdapter = (GamesAdapter) target;
                int gamePosition = this.position;
                // Orientation 1 is compared ignoring case; any other value, including 0 or empty,
                // takes the portrait activity. A null orientation throws on the tap.
                if (gamesAdapter.games.get(gamePosition).orientation.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(gamesAdapter.context, WebViewLandScapeActivity.class);
                    // Both activities receive the same two extras; only the target class differs.
                    intent.putExtra("dataWebviewUrl", gamesAdapter.games.get(gamePosition).source);
                    intent.putExtra("dataWebviewOrientation", gamesAdapter.games.get(gamePosition).orientation);
                    gamesAdapter.context.startActivity(intent);
                    return;
                }
                Intent portraitIntent = new Intent(gamesAdapter.context, WebViewActivity.class);
                portraitIntent.putExtra("dataWebviewUrl", gamesAdapter.games.get(gamePosition).source);
                portraitIntent.putExtra("dataWebviewOrientation", gamesAdapter.games.get(gamePosition).orientation);
                gamesAdapter.context.startActivity(portraitIntent);
                return;
            default:
                return;
        }
    }

    public WallpaperItemClickListener(WallpaperAdapter wallpaperAdapter, int i) {
        this.actionType = 0;
        this.target = wallpaperAdapter;
        this.position = i;
    }

    public WallpaperItemClickListener(GamesAdapter gamesAdapter, int i) {
        this.actionType = 1;
        this.target = gamesAdapter;
        this.position = i;
    }
}
