/*
 * Handles full-screen events of a rewarded ad shown from the reward dialog for one wallpaper item.
 * Dismissal always starts loading the next rewarded ad and clears the shared one. Only when
 * owner.rewardedPending is set and a listener exists does it store the item in
 * reward_video_wallpaper_table and report it through onRewardGranted. A failed show clears
 * rewardedPending.
 */
package app.ads2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import model.WallpaperItem;

public class FavoriteSaveCallback extends FullScreenContentCallback {
    public final AdManager owner;
    public final WallpaperItem item;

    public FavoriteSaveCallback(AdManager adManager, WallpaperItem item) {
        this.owner = adManager;
        this.item = item;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("onRewardedAdClosed", "onRewardedAdClosed_1" + owner.rewardedPending + "_");
        AdRequest request = new AdRequest.Builder().build();
        // The unit id comes from the ADMOB_REWARDUNITS preference; RewardedPreloadCallback only
        // stores the next ad and attaches no content callback.
        RewardedAd.load(owner.activity, owner.prefs.getStringPreference("ADMOB_REWARDUNITS"), request, new RewardedPreloadCallback(owner));
        if (owner.rewardedPending && owner.rewardListener != null) {
            // Record the rewarded wallpaper so it stays unlocked
            try {
                SQLiteDatabase writableDatabase = owner.database.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("fav_image_id", item.id);
                values.put("fav_image_type", item.type);
                values.put("fav_image_new_icon", item.newIcon);
                values.put("fav_image_title", item.title);
                values.put("fav_image_downloads", item.downloads);
                values.put("fav_image_url", item.imageUrl);
                values.put("fav_image_video_url", item.videoUrl);
                values.put("fav_redirect_url", item.redirectUrl);
                // SQLiteDatabase.insert returns -1 on a database error instead of throwing, so a
                // failed insert still reaches onRewardGranted.
                writableDatabase.insert("reward_video_wallpaper_table", null, values);
                Log.e("addtoRewardStatusVideo aaa", item.id + "_");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            owner.rewardListener.onRewardGranted(item);
        }
        AdManager.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("adError", adError.getMessage());
        owner.rewardedPending = false;
    }
}
