/*
 * Lets the user tune a notch overlay. A switch and five seek bars write each change at once to the
 * "com.garleDex" SharedPreferences file for whatever reads those keys. Two FAB/label pairs, the
 * root FAB and a close label get listener objects that receive this activity. A medium-rectangle
 * AdMob banner using the unit id stored under ADMOB_BANNER loads into the adView container.
 * onResume finishes this screen and opens BorderEdgeLandingActivity whenever this app's live
 * wallpaper is not the active one.
 */
package com.garleDex.activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdInitializer;
import app.listeners.AdLoadListener;
import app.listeners.MultiClickListener;
import app.listeners.NotchHomeListener;
import app.listeners.NotchHomeNavListener;
import app.listeners.NotchMainListener;
import app.listeners.NotchMainNavListener;
import app.listeners.NotchToggleListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garleDex.R;

public class NotchSettingsActivity extends AppCompatActivity {

    public FloatingActionButton rootFab, homeFab,borderLightFab;
    /**
     * Loaded once in onCreate and kept public so the listener classes given this activity can
     * reach them.
     */
    public Animation fabOpen, fabClose, rotateClock, rotateAntiClock;
    public TextView homeTxt,borderLightTxt;
    public AdView adView,dummyAdView;
    public AdInitializer configHelper;
    public SharedPreferences prefs;
    /**
     * Boxed flag that starts false, as the FAB menu starts closed.
     */
    public Boolean isFabOpen = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //noinspection SourceLockedOrientationActivity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_notch_settings);
        configHelper = new AdInitializer(this);
        rootFab =  findViewById(R.id.fabRoot);
        homeFab =  findViewById(R.id.fabHome);
        borderLightFab = findViewById(R.id.fabBorderLight);
        fabClose = AnimationUtils.loadAnimation(this, com.garleDex.R.anim.fab_close);
        fabOpen = AnimationUtils.loadAnimation(this, com.garleDex.R.anim.fab_open);
        rotateClock = AnimationUtils.loadAnimation(this, com.garleDex.R.anim.fab_rotate_clock);
        rotateAntiClock = AnimationUtils.loadAnimation(this, com.garleDex.R.anim.fab_rotate_anticlock);

        homeTxt = findViewById(R.id.txtHome);


        borderLightTxt = findViewById(R.id.txtBorderLight);
        // The label and icon are set in code, so they override whatever the layout declares.
        borderLightTxt.setText(getResources().getString(R.string.magic_border));
        borderLightFab.setImageResource(R.mipmap.ic_magic_border);

        rootFab.setOnClickListener(new NotchToggleListener(this));

        homeFab.setOnClickListener(new NotchHomeListener(this));

        borderLightFab.setOnClickListener(new NotchMainListener(this));

        homeTxt.setOnClickListener(new NotchHomeNavListener(this));

        borderLightTxt.setOnClickListener(new NotchMainNavListener(this));

        dummyAdView = findViewById(R.id.adview_dummy);
        final LinearLayout adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The unit id comes from the stored ADMOB_BANNER preference, not from the layout.
        adView.setAdUnitId(configHelper.getStringPreference(("ADMOB_BANNER")));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdLoadListener(this));
        prefs = getSharedPreferences("com.garleDex", Context.MODE_PRIVATE);
        Switch notchSwitch =  findViewById(R.id.switchNotch);
        // The notch starts on when the key was never written; a stored false is kept.
        if (!prefs.contains("com.garleDex.enablenotch")) {
            prefs.edit().putBoolean("com.garleDex.enablenotch", true).apply();
            notchSwitch.setChecked(true);
        }
        // The listener is attached only after the initial setChecked, so loading the saved state
        // writes nothing back.
        notchSwitch.setChecked(prefs.getBoolean("com.garleDex.enablenotch", false));
        notchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.edit().putBoolean("com.garleDex.enablenotch", isChecked).apply();
            }
        });
        // Each bar gets its own key; the fullness bar stores under
        // "com.garleDex.notchfullnessbottom".
        setupSeekBar(R.id.seekBarNotchWidth, "com.garleDex.notchwidth");
        setupSeekBar(R.id.seekBarNotchHeight, "com.garleDex.notchheight");
        setupSeekBar(R.id.seekBarNotchRadiusTop, "com.garleDex.notchradiustop");
        setupSeekBar(R.id.seekBarNotchRadiusBottom, "com.garleDex.notchradiusbottom");
        setupSeekBar(R.id.seekBarNotchFullness, "com.garleDex.notchfullnessbottom");
        TextView exit =  findViewById(R.id.closeNotchSettings);
        exit.setOnClickListener(new MultiClickListener(this));

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds, under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * A key never written starts the bar at 0. Because the listener is attached after setProgress,
     * the initial value is not saved. Every later change is saved whatever fromUser says, and the
     * bar's range comes from the layout.
     */
    public final void setupSeekBar(int view, final String key) {
        SeekBar seekBar =  findViewById(view);
        seekBar.setProgress(prefs.getInt(key, 0));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                prefs.edit().putInt(key, progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(this);
        // getWallpaperInfo is null when a static image wallpaper is set. The check runs on every
        // resume, including after returning from the wallpaper picker.
        if (mWallpaperManager.getWallpaperInfo() == null || !mWallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName())) {
            startActivity(new Intent(NotchSettingsActivity.this, BorderEdgeLandingActivity.class));
            finish();
        }
    }
}
