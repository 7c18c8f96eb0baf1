package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.garleDex.activity.BorderEdgeLandingActivity;
import com.garleDex.activity.WallpaperDetailActivity;

import java.io.IOException;
import java.util.Objects;

import wallpaper.WallpaperCategoryFragment;

public final class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {

    /**
     * Holds a WallpaperDetailActivity when kind is 0 and a WallpaperCategoryFragment when kind is
     * 1; the cast depends on this.
     */
    public final Object target;
    public final int kind;

    public ConfirmDeleteDialogListener(WallpaperDetailActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ConfirmDeleteDialogListener(WallpaperCategoryFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                WallpaperDetailActivity activity = (WallpaperDetailActivity) target;
                int defaultFlag = WallpaperDetailActivity.defaultFlag;
                Objects.requireNonNull(activity);
                // The dialog is dismissed before clearing.
                dialog.dismiss();
                try {
                    // A failed clear is only printed; the wallpaper is still set next.
                    activity.wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.handleSetWallpaper();
            }
            case 1 -> {
                WallpaperCategoryFragment fragment = (WallpaperCategoryFragment) target;
                int defaultFlag = WallpaperCategoryFragment.defaultFlag;
                Objects.requireNonNull(fragment);
                dialog.dismiss();
                try {
                    fragment.wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // requireActivity throws if the fragment is no longer attached to an activity.
                fragment.startActivity(new Intent(fragment.requireActivity(), BorderEdgeLandingActivity.class));
            }
        }
    }
}
