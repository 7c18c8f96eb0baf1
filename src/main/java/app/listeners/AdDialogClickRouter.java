/*
 * Routes a click to one of three actions, fixed by the constructor that built the listener. The
 * settings and wallpaper-detail paths close the current dialog, raise a non-cancelable
 * dialog_display_ads dialog, and post a task to the main looper 2000 ms later. The third path
 * forwards the click to StaticImageAdContentView.a. target and extra are stored as Object and cast
 * back in onClick, and the casts hold because each constructor pairs its own types with its own
 * actionId.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.SettingsActivity;
import com.garleDex.activity.WallpaperDetailActivity;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import app.dispatch.ShowDialogTask;

import java.util.Objects;

public final class AdDialogClickRouter implements View.OnClickListener {
    /**
     * Only 0, 1 or 2, set by the constructors; onClick's default branch is the one taken for 2.
     */
    private final int actionId;
    private final Object target;
    private final Object extra;

    public AdDialogClickRouter(SettingsActivity target, AlertDialog extra) {
        this.actionId = 0;
        this.target = target;
        this.extra = extra;
    }

    public AdDialogClickRouter(WallpaperDetailActivity target, androidx.appcompat.app.AlertDialog extra) {
        this.actionId = 1;
        this.target = target;
        this.extra = extra;
    }

    public AdDialogClickRouter(StaticImageAdContentView target, View.OnClickListener extra) {
        this.actionId = 2;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                AlertDialog alertDialog = (AlertDialog) extra;
                // Throws NullPointerException before the old dialog is dismissed when no activity
                // was given.
                Objects.requireNonNull(settingsActivity);
                alertDialog.dismiss();
                try {
                    AlertDialog.Builder adObjBuilder = new AlertDialog.Builder(settingsActivity);
                    adObjBuilder.setView(settingsActivity.getLayoutInflater().inflate(R.layout.dialog_display_ads, null));
                    AlertDialog adDialog = adObjBuilder.show();
                    // With outside touch and cancel both disabled, and SettingsDialogKeyListener
                    // consuming back, the user cannot close this dialog by touch or by the back
                    // key.
                    adDialog.setCanceledOnTouchOutside(false);
                    adDialog.setCancelable(false);
                    adDialog.setOnKeyListener(SettingsDialogKeyListener.instance);
                    // ShowDialogTask receives the activity and the ad dialog and runs 2000 ms
                    // later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowDialogTask(settingsActivity, adDialog), 2000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                WallpaperDetailActivity wallpaperDetailActivity = (WallpaperDetailActivity) target;
                androidx.appcompat.app.AlertDialog dialogHolder = (androidx.appcompat.app.AlertDialog) extra;
                Objects.requireNonNull(wallpaperDetailActivity);
                dialogHolder.dismiss();
                // Without a loaded interstitialAd, the click only closes the dialog.
                if (wallpaperDetailActivity.interstitialAd != null) {
                    try {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(wallpaperDetailActivity);
                        builder.setView(wallpaperDetailActivity.getLayoutInflater().inflate(R.layout.dialog_display_ads, null));
                        androidx.appcompat.app.AlertDialog adDialog = builder.show();
                        adDialog.setCanceledOnTouchOutside(false);
                        adDialog.setCancelable(false);
                        adDialog.setOnKeyListener(new BackKeyDialogListener(wallpaperDetailActivity));
                        // InterstitialShowRunnable runs 2000 ms later on the main looper with the
                        // activity and the ad dialog.
                        new Handler(Looper.getMainLooper()).postDelayed(new InterstitialShowRunnable(wallpaperDetailActivity, adDialog), 2000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                StaticImageAdContentView staticImageAdContentView = (StaticImageAdContentView) target;
                View.OnClickListener onClickListener = (View.OnClickListener) extra;
                // Passes the stored view and listener along with the clicked view.
                StaticImageAdContentView.a(staticImageAdContentView, onClickListener, view);
                return;
            }
        }
    }
}
