/*
 * Sends the user either through first-time setup of this app's live wallpaper or straight to its
 * settings screen, depending on whose live wallpaper is active. onCreate checks the current
 * wallpaper: if it is not from this package, it writes default border preferences, opens the
 * system live-wallpaper chooser with BorderlightWallpaperService preselected and sets
 * wallpaperChangeRequested; otherwise it opens SettingsActivity with type "normal". That flag is
 * the only state shared between onCreate and onWindowFocusChanged, which opens SettingsActivity
 * with type "new" once the chooser has closed and this package's wallpaper is active.
 */
package com.garleDex.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.garleDex.R;
import com.garleDex.utils.BorderlightWallpaperService;

import base.AppBaseActivity;

public class BorderEdgeLandingActivity extends AppBaseActivity {
    /**
     * Set only when the chooser was launched; onWindowFocusChanged opens the settings only while
     * it is true.
     */
    public boolean wallpaperChangeRequested;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Portrait is forced only below Android O; on O and later the orientation is left as
            // it is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            setContentView(R.layout.activity_borderedgelanding);
            // Cleared first so that only the chooser branch below arms the focus handler.
            this.wallpaperChangeRequested = false;
            WallpaperManager instance = WallpaperManager.getInstance(this);
            // A null WallpaperInfo means a static wallpaper is set, so both a static wallpaper and
            // another package's live wallpaper lead to setup.
            if (instance.getWallpaperInfo() == null || !instance.getWallpaperInfo().getPackageName().equals(getPackageName())) {
                // Default border settings before the live wallpaper is first applied
                SharedPreferences.Editor editor = getSharedPreferences("com.garleDex", Context.MODE_PRIVATE).edit();
                editor.putInt("com.garleDex.cyclespeed", 17);
                editor.putInt("com.garleDex.bordersize", 50);
                editor.putInt("com.garleDex.bordersizelockscreen", 20);
                editor.putInt("com.garleDex.radiusbottom", 76);
                editor.putInt("com.garleDex.radiustop", 96);
                editor.putBoolean("com.garleDex.enablenotch", true);
                editor.putBoolean("com.garleDex.enableimage", true);
                editor.putInt("com.garleDex.notchwidth", 158);
                editor.putInt("com.garleDex.notchheight", 80);
                editor.putInt("com.garleDex.notchradiustop", 28);
                editor.putInt("com.garleDex.notchradiusbottom", 50);
                editor.putInt("com.garleDex.notchfullnessbottom", 82);
                editor.putInt("com.garleDex.imagevisibilitylocked", 100);
                editor.putInt("com.garleDex.imagevisibilityunlocked", 100);
                editor.putInt("com.garleDex.imagedesaturationlocked", 0);
                editor.putInt("com.garleDex.imagedesaturationunlocked", 0);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                this.wallpaperChangeRequested = true;
                StatusApp.label = "ACTION_CHANGE_LIVE_WALLPAPER";
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // This extra preselects this app's wallpaper service in the system preview screen
                // instead of showing the full list.
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, BorderlightWallpaperService.class));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                Intent intent = new Intent(this, SettingsActivity.class);
                intent.putExtra("type", "normal");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } catch (Exception e) {
            // A failure anywhere in setup is only printed, so the activity stays open with
            // whatever steps already ran.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e("onBackPressed", "onBackPressed");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns when the chooser closes. If the user cancelled, the wallpaper is still not
        // this package's, so the flag stays set and the next focus gain checks again.
        if (hasFocus && this.wallpaperChangeRequested) {
            WallpaperManager instance = WallpaperManager.getInstance(this);
            if (instance.getWallpaperInfo() != null && instance.getWallpaperInfo().getPackageName().equals(getPackageName())) {
                // Consumed here, so coming back from the settings does not open them again.
                this.wallpaperChangeRequested = false;
                Intent intent = new Intent(this, SettingsActivity.class);
                intent.putExtra("type", "new");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }
}
