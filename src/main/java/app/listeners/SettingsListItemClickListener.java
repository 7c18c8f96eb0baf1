/*
 * One click handler serves the three SettingsActivity lists, which is why it implements the grid,
 * reward and status adapter interfaces that share the onItemClick signature. index picks the list:
 * 0 means firstImages, 1 means secondImages and any other value thirdImages. Only id 1 acts,
 * storing the chosen entry in activity.selectedItem. The first list is always applied at once,
 * while the other two go through showRewardInfoDialog whenever a rewarded ad is loaded.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.ui.wallpaper.CategoryGridAdapter;
import app.ui.wallpaper.CategoryRewardAdapter;
import app.ui.wallpaper.CategoryStatusAdapter;
import com.garleDex.activity.SettingsActivity;

import java.util.Objects;

/*  Item click handler for the three wallpaper lists of SettingsActivity */

public final class SettingsListItemClickListener implements CategoryGridAdapter.CategoryClickListener, CategoryRewardAdapter.CategoryRewardClickListener, CategoryStatusAdapter.CategoryStatusClickListener {
    public final int index;
    /**
     * Used only for its activity field, which holds the lists, selectedItem and rewardedAd.
     */
    public final SettingsActivity.WallpaperConfigLoadTask owner;

    public SettingsListItemClickListener(SettingsActivity.WallpaperConfigLoadTask owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position, View view, int id) {
        switch (this.index) {
            case 0 -> {
                SettingsActivity.WallpaperConfigLoadTask task = owner;
                Objects.requireNonNull(task);
                if (id == 1) {
                    // position must be a valid index, or get throws IndexOutOfBoundsException.
                    task.activity.selectedItem = task.activity.firstImages.get(position);
                    Log.e("wallpapersClass", task.activity.selectedItem.id + "_" + task.activity.selectedItem.imageUrl + "_");
                    task.activity.updateImageSwitch();
                    task.activity.applyWallpaper(task.activity.selectedItem);
                }
            }
            case 1 -> {
                SettingsActivity.WallpaperConfigLoadTask task = owner;
                Objects.requireNonNull(task);
                if (id == 1) {
                    task.activity.selectedItem = task.activity.secondImages.get(position);
                    // With no loaded rewarded ad the pick is applied directly. Example: index 2,
                    // position 0, rewardedAd null applies thirdImages.get(0) at once.
                    if (task.activity.rewardedAd != null) {
                        SettingsActivity.showRewardInfoDialog(task.activity, task.activity.selectedItem);
                    } else {
                        Log.e("processFound", "processForEdgeBackground");
                        task.activity.updateImageSwitch();
                        task.activity.applyWallpaper(task.activity.selectedItem);
                    }
                }
            }
            default -> {
                SettingsActivity.WallpaperConfigLoadTask task = owner;
                Objects.requireNonNull(task);
                if (id == 1) {
                    task.activity.selectedItem = task.activity.thirdImages.get(position);
                    // Same rule as the second list: a loaded ad routes the pick to the reward
                    // dialog instead of applying it.
                    if (task.activity.rewardedAd != null) {
                        SettingsActivity.showRewardInfoDialog(task.activity, task.activity.selectedItem);
                    } else {
                        Log.e("processFound", "processForEdgeBackground");
                        task.activity.updateImageSwitch();
                        task.activity.applyWallpaper(task.activity.selectedItem);
                    }
                }
            }
        }
    }
}
