/*
 * Grid click handler shared by three image lists of ImageSettingsActivity, reached through the
 * ConfigFetchTask owner's activity. index picks the list: 0 reads firstImages, 1 reads
 * secondImages and any other value thirdImages. Only clicks reported with id 1 act. Those clicks
 * store the picked image in selectedImage and then call enableImageSwitch and applyImage on the
 * activity.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.ui.wallpaper.CategoryGridAdapter;
import com.garleDex.activity.ImageSettingsActivity;

import java.util.Objects;

public final class ImageSettingsListClickListener implements CategoryGridAdapter.CategoryClickListener {
    /**
     * Fixed when the listener is built for one adapter, so one instance always serves the same
     * list.
     */
    public final int index;
    public final ImageSettingsActivity.ConfigFetchTask owner;

    public ImageSettingsListClickListener(ImageSettingsActivity.ConfigFetchTask owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position, View view, int id) {
        switch (this.index) {
            case 0 -> {
                ImageSettingsActivity.ConfigFetchTask task = owner;
                Objects.requireNonNull(task);
                // position must be a valid index into firstImages, or get throws
                // IndexOutOfBoundsException.
                if (id == 1) {
                    // selectedImage is set before enableImageSwitch and applyImage read the
                    // activity state.
                    task.activity.selectedImage = task.activity.firstImages.get(position);
                    Log.e("wallpapersClass", task.activity.selectedImage.id + "_" + task.activity.selectedImage.imageUrl + "_");
                    ImageSettingsActivity.enableImageSwitch(task.activity);
                    ImageSettingsActivity.applyImage(task.activity, task.activity.selectedImage);
                }
            }
            case 1 -> {
                ImageSettingsActivity.ConfigFetchTask task = owner;
                Objects.requireNonNull(task);
                // Example: index 1, position 2, id 1 selects secondImages.get(2); the same click
                // with id 0 does nothing.
                if (id == 1) {
                    task.activity.selectedImage = task.activity.secondImages.get(position);
                    ImageSettingsActivity.enableImageSwitch(task.activity);
                    ImageSettingsActivity.applyImage(task.activity, task.activity.selectedImage);
                }
            }
            default -> {
                ImageSettingsActivity.ConfigFetchTask task = owner;
                Objects.requireNonNull(task);
                if (id == 1) {
                    task.activity.selectedImage = task.activity.thirdImages.get(position);
                    ImageSettingsActivity.enableImageSwitch(task.activity);
                    ImageSettingsActivity.applyImage(task.activity, task.activity.selectedImage);
                }
            }
        }
    }
}
