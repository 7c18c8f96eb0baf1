/*
 * Home screen that sets up ads, storage permissions, a rating dialog and the tap targets that lead
 * to the app's sections. onCreate builds the AdInitializer in preferences and the ratingDialog,
 * and onBackPressed relies on both later. The Integer stored under AppConstants.splashCountKey
 * decides the back behaviour: at 1 or below, back shows the rating dialog, and above 1 it shows an
 * exit dialog with an ad image. openSelectedScreen turns the string in menuChoice into a launch of
 * MainActivity with a "bordertype" extra, or into the border wallpaper setup flow.
 */
package com.garleDex.activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garleDex.R;

import base.AppBaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.listeners.AdImageClickListener;
import app.listeners.ConfirmDeleteDialogListener;
import app.listeners.DialogDismissListener;
import app.listeners.FeedbackMailClickListener;
import app.listeners.HomeActionListener;
import app.listeners.HomeAdEventStub;
import app.listeners.HomeExitConfirmListener;
import app.listeners.HomeExitDialogListener;
import app.listeners.HomeDialogDismissListener;
import app.listeners.HomeFeedbackTabListener;
import app.listeners.HomeRateTabListener;
import app.listeners.FeedbackStarsClickListener;
import app.listeners.RateFiveStarsClickListener;
import app.listeners.RateFourStarsClickListener;

import locale.LocaleWrapper;

import app.ads2.AdInitializer;
import app.ads2.RewardedLoadCallback;
import app.ads2.AdManager;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;
import app.ads2.ThemeHelper;

import model.WallpaperItem;

import permissions.PermissionRequest;

public class HomeActivity extends AppBaseActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Created in onCreate before any read of splashCountKey; onBackPressed and the reward listener
     * use this same instance.
     */
    public AdInitializer preferences;

    public RelativeLayout videoThreeLayout, videoOneLayout, videoTwoLayout, gamesOneLayout, ratingBarLayout;
    /**
     * Only "1" to "4" are recognised by openSelectedScreen; the initial "" matches no branch, so a
     * call then does nothing.
     */
    public String menuChoice = "";
    public String lastValue = "";
    public AlertDialog ratingDialog;
    /**
     * Filled from the starting intent in onCreate; when it equals AppConstants.screenTypeMain and
     * the splashCountKey value is above 1, the rating dialog opens at start.
     */
    public String strScreenType = "";

    @Override
    public void attachBaseContext(Context context) {
        // The base context is wrapped by LocaleWrapper before any resource lookup, so strings load
        // through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    public void openSelectedScreen() {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            // For these digit strings, equalsIgnoreCase behaves the same as equals. "1", "2" and
            // "4" each open MainActivity with bordertype "border", "4kvideos" or "Games".
            if (this.menuChoice.equalsIgnoreCase("1")) {
                intent.putExtra("bordertype", "border");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (this.menuChoice.equalsIgnoreCase("2")) {
                intent.putExtra("bordertype", "4kvideos");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (this.menuChoice.equalsIgnoreCase("4")) {
                intent.putExtra("bordertype", "Games");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (this.menuChoice.equalsIgnoreCase("3")) {
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                    // For example, a static wallpaper (null info) or another app's live wallpaper
                    // opens the setup activity directly.
                    if (wallpaperManager.getWallpaperInfo() == null || !wallpaperManager.getWallpaperInfo().getPackageName().equals(getPackageName())) {
                        startActivity(new Intent(this, BorderEdgeLandingActivity.class));
                    } else if (wallpaperManager.getWallpaperInfo().getServiceName().equalsIgnoreCase(getResources().getString(R.string.magicborder_service_class))) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(R.string.wallpaper_warning);
                        // Continue passes the WallpaperManager to ConfirmDeleteDialogListener;
                        // cancel uses the shared DialogDismissListener.instance.
                        builder.setPositiveButton(R.string.countinue, new ConfirmDeleteDialogListener(this, wallpaperManager));
                        builder.setNegativeButton(R.string.cancel, DialogDismissListener.instance);
                        builder.show();
                    } else {
                        // This package's wallpaper is active but runs under a different service,
                        // so setup opens without a warning.
                        startActivity(new Intent(this, BorderEdgeLandingActivity.class));
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("onBackPressed", this.preferences.getIntPreference(AppConstants.splashCountKey) + "_");
        // With a stored value of 1, back shows the rating dialog and returns; with 2, it falls
        // through to the exit dialog. The default back action is never called here.
        if (this.preferences.getIntPreference(AppConstants.splashCountKey).intValue() <= 1) {
            this.ratingDialog.show();
            return;
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View exitView = getLayoutInflater().inflate(R.layout.dialog_exit_popup, null);
            builder.setView(exitView);
            // show() both creates and displays the dialog; the returned instance is handed to the
            // Yes and No listeners so they can close it.
            AlertDialog exitDialog = builder.show();
            ImageView adImage = exitView.findViewById(R.id.imgAdImage);
            TextView exitYes = exitView.findViewById(R.id.txtExitYes);
            TextView exitNo = exitView.findViewById(R.id.txtExitNo);
            // The image URL comes from NetworkUtils under "ad_imageurl". thumbnail(0.1f) first
            // shows a copy at a tenth of the size, and the default image covers both loading and
            // failure.
            Glide.with(this).load(NetworkUtils.getString(this, "ad_imageurl")).thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image)).into(adImage);
            adImage.setOnClickListener(new AdImageClickListener(this));
            exitYes.setOnClickListener(new HomeExitConfirmListener(this, exitDialog));
            exitNo.setOnClickListener(new HomeDialogDismissListener(this, exitDialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Runs before setContentView, so any theme it sets applies to the inflated layout.
        ThemeHelper.apply(this);
        setContentView(R.layout.activity_home);
        // Must exist before the open-count reads below and in onBackPressed.
        this.preferences = new AdInitializer(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stays "" when the activity is started without extras or without this key.
            this.strScreenType = extras.getString(AppConstants.screenTypeKey, "");
        }
        Log.e("strScreenType", this.strScreenType + "_");
        AdManager adManager = new AdManager(this);
        // The interstitial is loaded only while the ad caps allow a show.
        if (adManager.shouldShowInterstitial()) {
            Log.e("Current Ad Count", adManager.shouldShowInterstitial() + "_");
            adManager.loadInterstitial();
        } else {
            Log.e("Current Ad Count", "Limit Reached");
        }
        // A null static rewardedAd is only logged; the load below runs either way.
        if (AdManager.rewardedAd == null) {
            Log.e("creAdVideo...000", "rewardedAd is null_");
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from the "ADMOB_REWARDUNITS" preference, and RewardedLoadCallback
        // receives the result together with the manager.
        RewardedAd.load(adManager.activity, adManager.prefs.getStringPreference("ADMOB_REWARDUNITS"), adRequest, new RewardedLoadCallback(adManager));
        adManager.rewardListener = new AdManager.AdRewardListener() {
            @Override
            public void onRewardResult(boolean isAdCompleted) {
                // Stores the outcome as the string "true" or "false" under "REWARD_VIDEO_STATUS".
                HomeActivity.this.preferences.putStringPreference("REWARD_VIDEO_STATUS", String.valueOf(isAdCompleted));
            }

            @Override
            public void onRewardGranted(WallpaperItem wallpaperItem) {
            }
        };
        // Runtime permission prompts exist only from Android M, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.context = this;
                permissionRequest.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                permissionRequest.title = "Permission";
                permissionRequest.showDialog = true;
                permissionRequest.rationale = null;
                // HomeAdEventStub receives the result of the permission request.
                permissionRequest.callback = new HomeAdEventStub(this);
                permissionRequest.request();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        this.videoOneLayout = findViewById(R.id.relVideoOne);
        this.videoTwoLayout = findViewById(R.id.relVideoTwo);
        this.gamesOneLayout = findViewById(R.id.relGamesOne);
        this.videoThreeLayout = findViewById(R.id.relVideoThree);
        this.ratingBarLayout = findViewById(R.id.relRatingBar);
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View ratingView = getLayoutInflater().inflate(R.layout.rating_popup, null);
            builder.setView(ratingView);
            // create() builds the dialog without showing it; it is shown later at start or on back
            // press.
            this.ratingDialog = builder.create();
            ImageView starOne = ratingView.findViewById(R.id.imgStarOne);
            ImageView starTwo = ratingView.findViewById(R.id.imgStarTwo);
            ImageView starThree = ratingView.findViewById(R.id.imgStarThree);
            ImageView starFour = ratingView.findViewById(R.id.imgStarFour);
            ImageView starFive = ratingView.findViewById(R.id.imgStarFive);
            TextView yesButton = ratingView.findViewById(R.id.txtExitYes);
            TextView noButton = ratingView.findViewById(R.id.txtExitNo);
            // At 1 or below, back press shows this dialog instead of the exit dialog, so the No
            // button gets the exit text; above 1 it reads as cancel.
            if (this.preferences.getIntPreference(AppConstants.splashCountKey).intValue() <= 1) {
                noButton.setText(getString(R.string.exit_app_text));
            } else {
                noButton.setText(getString(R.string.cancel));
            }
            // Each star has its own listener class, and each one gets the Yes button and all five
            // stars.
            starOne.setOnClickListener(new HomeRateTabListener(this, yesButton, starOne, starTwo, starThree, starFour, starFive));
            starTwo.setOnClickListener(new HomeFeedbackTabListener(this, yesButton, starOne, starTwo, starThree, starFour, starFive));
            starThree.setOnClickListener(new FeedbackStarsClickListener(this, yesButton, starOne, starTwo, starThree, starFour, starFive));
            starFour.setOnClickListener(new RateFourStarsClickListener(this, yesButton, starOne, starTwo, starThree, starFour, starFive));
            starFive.setOnClickListener(new RateFiveStarsClickListener(this, yesButton, starOne, starTwo, starThree, starFour, starFive));
            // Yes opens FeedbackMailClickListener; No is handled by HomeExitDialogListener.
            yesButton.setOnClickListener(new FeedbackMailClickListener(this));
            noButton.setOnClickListener(new HomeExitDialogListener(this));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Past the first run, the rating dialog opens at start only when the caller asked for
        // the main-screen type.
        if (this.preferences.getIntPreference(AppConstants.splashCountKey).intValue() > 1 && this.strScreenType.equalsIgnoreCase(AppConstants.screenTypeMain)) {
            this.ratingDialog.show();
        }
        // The bottom_sheet view must be a LinearLayout, or this cast throws a ClassCastException.
        ViewGroup.LayoutParams layoutParams = ((LinearLayout) findViewById(R.id.bottom_sheet)).getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            // The sheet's layout params must carry a BottomSheetBehavior; otherwise onCreate ends
            // with this exception.
            if (!(behavior instanceof BottomSheetBehavior)) {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // Each section gets an index from 0 to 4: video three 0, video one 1, video two 2,
            // games 3 and the rating bar 4.
            this.videoThreeLayout.setOnClickListener(new HomeActionListener(this, 0));
            this.videoOneLayout.setOnClickListener(new HomeActionListener(this, 1));
            this.videoTwoLayout.setOnClickListener(new HomeActionListener(this, 2));
            this.gamesOneLayout.setOnClickListener(new HomeActionListener(this, 3));
            this.ratingBarLayout.setOnClickListener(new HomeActionListener(this, 4));
            return;
        }
        // Reached only when bottom_sheet's parent is not a CoordinatorLayout, so the tap listeners
        // above are never set.
        throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }
}
