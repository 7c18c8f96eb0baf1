/*
 * Confirm-button handler shared by three screens: the constructor used sets kind, and onClick
 * switches on it to cast target back to its real type. Each branch dismisses the dialog and clears
 * the current wallpaper through a WallpaperManager. It then calls handleSetWallpaper on the detail
 * screen or starts BorderEdgeLandingActivity. The which argument is not read, so any button wired
 * to this listener runs the same path.
 */
package app.listeners;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;

import com.garleDex.activity.BorderEdgeLandingActivity;
import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.WallpaperDetailActivity;

import java.io.IOException;
import java.util.Objects;

import wallpaper.MenuController;

public final class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {

    /**
     * Holds a WallpaperDetailActivity when kind is 0, a MenuController when kind is 1 and a
     * HomeActivity when kind is 2; the cast depends on this.
     */
    public final Object target;
    public final int kind;
    /**
     * Set only by the HomeActivity constructor and read only in the kind 2 branch; the other
     * branches use the target's own manager.
     */
    public WallpaperManager wallpaperManager;

    public ConfirmDeleteDialogListener(WallpaperDetailActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ConfirmDeleteDialogListener(MenuController target) {
        this.kind = 1;
        this.target = target;
    }

    public ConfirmDeleteDialogListener(HomeActivity target, WallpaperManager wallpaperManager) {
        this.kind = 2;
        this.target = target;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                WallpaperDetailActivity activity = (WallpaperDetailActivity) target;
                // A null target fails here with NullPointerException, before the dialog is
                // dismissed.
                Objects.requireNonNull(activity);
                dialog.dismiss();
                try {
                    activity.wallpaperManager.clear();
                } catch (IOException e) {
                    // A failed clear is only logged; handleSetWallpaper still runs.
                    e.printStackTrace();
                }
                activity.handleSetWallpaper();
            }
            case 1 -> {
                MenuController fragment = (MenuController) target;
                Objects.requireNonNull(fragment);
                dialog.dismiss();
                try {
                    fragment.wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // requireActivity supplies the Context for the landing Intent.
                fragment.startActivity(new Intent(fragment.requireActivity(), BorderEdgeLandingActivity.class));
            }
            case 2 -> {
                HomeActivity activity = (HomeActivity) target;
                dialog.dismiss();
                try {
                    wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.startActivity(new Intent(activity, BorderEdgeLandingActivity.class));
            }
        }
    }
}
